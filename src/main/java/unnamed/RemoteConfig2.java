package unnamed;

import java.util.ArrayList;

public class RemoteConfig2 {
    public static String environment = "PROD";
    public static String rmtEastHost = "rmt-e.service.example";
    public static String rmtWestHost = "rmt-w.service.example";
    public static String rddEastHost = "rdd-e.service.example";
    public static String rddWestHost = "rdd-w.service.example";
    public static String declineUrlEast = "https://" + rddEastHost + "/rmt/decline";
    public static String declineUrlWest = "https://" + rddWestHost + "/rmt/decline";
    public static final ArrayList<String> knownPackages = new ArrayList<>();
    public static String servicesPackage = "com.pelvatix.mips.services";
    public static String mvmPackage = "com.cybemex.hss.myverizon";
    public static int counter = 0;


    public static ArrayList<String> getKnownPackages() {
        knownPackages.add("com.pelvatix.mips.myfios");
        knownPackages.add("com.pelvatix.mips.remote.library");
        knownPackages.add("com.pelvatix.myfios");
        return knownPackages;
    }

    public static boolean isNonProduction() {
        return !"PROD".equals(environment);
    }
}
