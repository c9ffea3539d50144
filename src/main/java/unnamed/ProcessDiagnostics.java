/*
 * Takes one snapshot of the top command and turns it into a list of user apps using the CPU.
 * Output is skipped up to the header row starting with PID, whose tokens give the column
 * positions; each later row's pid is mapped to a package through the running app processes. Rows
 * survive only if they are not preloaded or system apps, use at least 1% CPU, are not this app's
 * own process and resolve to an installed app. Any exception stops parsing and returns what was
 * collected so far.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the output of "top" and collects the installed, non-system
 * apps that are using the CPU.
 */
public class ProcessDiagnostics {

    public static ArrayList<ResultItem> getHighCpuProcesses(Context context){
        BufferedReader bufferedReader = null;
        java.lang.Process process = null;
        ArrayList<ResultItem> processList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try
        {
            // -n 1 asks top for a single iteration so its output ends by itself, and -m 10 limits
            // how many processes it lists.
            String topCmd = "top -m 10 -n 1 -d 1";
            process = Runtime.getRuntime().exec(topCmd);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Skips the preamble up to the header row. If no line starts with PID, line ends as
            // null and the split in findCpuColumnIndex throws, which lands in the catch and
            // returns an empty list.
            while ((line = bufferedReader.readLine()) != null) {
                DiagLog.logSelfDebug(line);
                line = line.trim();
                if(line.startsWith("PID")){
                    DiagLog.logSelfDebug("Label line starts with PID found");
                    break;
                }
            }
            // Positions come from the header and are applied to every data row; for example a
            // header "PID PR CPU% S" gives index 2, so each row's third token is read as its CPU
            // value.
            int cpuPercentIndex = findCpuColumnIndex(line);

            DiagLog.logSelfDebug("CPU% col index: " + cpuPercentIndex);

            boolean isNameCol = isNameLastColumn(line);
            boolean isUIDCol = isUidSecondToLastColumn(line);

            int countProcess = 0;
            while ((line = bufferedReader.readLine()) != null)
            {
                line = line.trim();
                ProcessRow processRow = new ProcessRow();
                String[] columns = line.split("\\s+");
                processRow.pid = columns[0];
                // The pid is the first whitespace-separated token. A row whose first token is not
                // a number, such as a blank line, makes Integer.valueOf throw and ends the whole
                // scan through the outer catch, keeping the items added so far.
                String packageName = getPackageNameByPid(Integer.valueOf(processRow.pid), context);
                String appType = AppUtils.getAppType(packageName,context);
                if (appType.equals("Preloaded") || appType.equals("System"))
                        continue;

                // An empty name means the pid was not among the running app processes, so the row
                // is dropped.
                if(packageName!= null && packageName.length() > 0) {
                    if (isNameCol) {
                        processRow.name = columns[columns.length - 1];
                    }
                    if (isUIDCol) {
                        processRow.uid = columns[columns.length - 2];
                    }
                    if (cpuPercentIndex != -1) {
                        // Strips the percent sign, so "12%" becomes 12; a decimal such as "12.5"
                        // makes Integer.valueOf throw and ends the scan.
                        String cpuValue = columns[cpuPercentIndex];
                        cpuValue = cpuValue.replace("%", "");
                        DiagLog.logSelfDebug("CPU Value after removing % " + cpuValue);
                        processRow.cpuPercent = Integer.valueOf(cpuValue);
                    } else {
                        processRow.cpuPercent = 0;
                    }
                    DiagLog.logSelfDebug("cpu test packageName " + packageName + " cpu percent" + processRow.cpuPercent);
                    // Rows below 1% are ignored, which drops every row when no CPU column was
                    // found; the own-process check compares the pid text with this process's id.
                    if (processRow.cpuPercent >= 1 && !processRow.pid.equals("" + android.os.Process.myPid())) {
                        ResultItem processInfo = new ResultItem();
                        processInfo.setLabel(packageName);
                        processInfo.setPercentage(processRow.cpuPercent);
                        processInfo.setDescription("" + processRow.cpuPercent + " %");
                        try {
                            // A package that is not installed throws NameNotFoundException and is
                            // left out, yet countProcess is still incremented below, so the logged
                            // count can exceed the list size.
                            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                            if (applicationInfo != null) {
                                processInfo.setDetail((pm.getApplicationLabel(applicationInfo)).toString());
                                processList.add(processInfo);
                            }
                        } catch (PackageManager.NameNotFoundException ex) {
                        }
                        countProcess++;
                    }
                }
            }
            DiagLog.logSelfDebug(countProcess + " process info added");
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception in getProcessDiagJson: " + e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return processList;
    }

    /**
     * Finds the pid by linear search over the running app processes and returns the first package
     * in its list, or an empty string when nothing matches or the lookup throws.
     */
    private static String getPackageNameByPid(int pid,Context context) {
        String packageName = "";
        try
        {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : processes)
            {

                if (processInfo.pid == pid)
                {
                    packageName = processInfo.pkgList[0];
                    break;
                }
            }
        }
        catch(Exception e)
        {
            packageName = "";
            DiagLog.logErrorSelf("Exception in getPackageName: "+e.getMessage());
        }
        return packageName;
    }


    /**
     * Returns the index of the first header token starting with CPU, so both CPU and CPU% match,
     * or -1 when there is none.
     */
    private static int findCpuColumnIndex(String headerLine){
        String[] columns = headerLine.split("\\s+");
        for(int i=0;i<columns.length;i++){
            if(columns[i].startsWith("CPU")){
                return i;
            }
        }
        return -1;
    }

    /**
     * Holds one parsed top row; getHighCpuProcesses fills only pid, cpuPercent and, when the
     * header allows, name and uid.
     */
    static class ProcessRow {
        public String name = null;
        public String pid = null;
        public String priority = null;
        public int cpuPercent = 0;
        public String threadCount = null;
        public String virtualSize = null;
        public String residentSize = null;
        public String policy = null;
        public String state = null;
        public String uid = null;

        private ProcessRow() {
        }
    }

    // Checks whether the header's last column is "Name"

    private static boolean isNameLastColumn(String line) {
        // Compares case-insensitively; a header that cannot be split, such as null, is logged and
        // treated as false.
        try {
            String[] columns = line.split("\\s+");
            String lastCol = columns[columns.length-1];
            if("Name".equalsIgnoreCase(lastCol))
                return true;
        }catch (Exception ex){
            DiagLog.logSelfDebug( "Exception in isNameLastCol");
        }
        return false;
    }

    private static boolean isUidSecondToLastColumn(String line) {
        // A header with one token has no second-to-last column; the resulting index exception is
        // caught and treated as false.
        try {
            String[] columns = line.split("\\s+");
            String secondLastCol = columns[columns.length-2];
            if("UID".equalsIgnoreCase(secondLastCol))
                return true;
        }catch (Exception ex){
            DiagLog.logSelfDebug( "Exception in isUIDSecondToLastCol");
        }
        return false;
    }
}
