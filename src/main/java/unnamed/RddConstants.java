/*
 * Holds process-wide configuration as static fields: an environment name, west and east endpoint
 * pairs for each upload, message, kill switch, register and push service, and one ping endpoint.
 * It also holds a base64 certificate string with a version label plus an alternate pair, a
 * sentinel tag, and two ordered key lists. The string fields are not final, so any code may
 * reassign them at run time and every later reader sees the new value. The lists are final
 * references to mutable ArrayLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class RddConstants {

    /**
     * Reads environment at each call. Only the exact, case-sensitive text PROD counts as
     * production, so any other value, including null or prod in lower case, returns true. A null
     * value cannot throw because equals is called on the literal.
     */
    public static boolean isNonProduction() { return !"PROD".equals(environment); }

    /**
     * Starts as PROD, so isNonProduction returns false until something reassigns this field.
     */
    public static String environment = "PROD";
    /**
     * Each service below comes as a West and East pair sharing the same path on two hosts. The two
     * fields of a pair are independent, so moving a host means reassigning each field that uses
     * it.
     */
    public static String wifiDataUploadWest = "https://rdd-w.example/upload/wifidata";
    public static String wifiDataUploadEast = "https://rdd-e.example/upload/wifidata";
    public static String deviceMessageWest = "https://rdd-w.example/rdd/deviceMessage";
    public static String deviceMessageEast = "https://rdd-e.example/rdd/deviceMessage";
    public static String batteryDataUploadEast ="https://rdd-e.example/upload/batteryData";
    public static String batteryDataUploadWest = "https://rdd-w.example/upload/batteryData";
    public static String devScoreUploadEast = "https://rdd-e.example/upload/devscore";
    public static String devScoreUploadWest = "https://rdd-w.example/upload/devscore";
    public static String labyrinthUploadWest = "https://rdd-w.example/upload/labyrinth";
    public static String labyrinthUploadEast = "https://rdd-e.example/upload/labyrinth";
    /**
     * One unbroken base64 string with no header or footer lines and no line breaks.
     */
    public static String labyrinthCertificate= "MIIDhTCCAm2gAwIBAgIEV6LcXzANBgkqhkiG9w0BAQsFADBzMQswCQYDVQQGEwJVUzETMBEGA1UECBMKTmV3IEplcnNleTEZMBcGA1UEChMQVmVyaXpvbiBXaXJlbGVzczENMAsGA1UECxMETUlQUzENMAsGA1UECxMEUFJPRDEWMBQGA1UEAxMNTGFieXJpbnRoLVAwMTAeFw0xNTA3MTQxNjA5MjlaFw0yNTA3MTExNjA5MjlaMHMxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpOZXcgSmVyc2V5MRkwFwYDVQQKExBWZXJpem9uIFdpcmVsZXNzMQ0wCwYDVQQLEwRNSVBTMQ0wCwYDVQQLEwRQUk9EMRYwFAYDVQQDEw1MYWJ5cmludGgtUDAxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAusqW9MZmzPscKILPg00PyblsmzjRwADRwZ9siRglxjg9rLm87VQjM++1pmdMaEEuUVt4QcGAa+e0CcxY76YbIvGsEa1+ztRE2gYb6OE0lwcrb3yJLmkmsL/P3C9NF56UOOUuMxkK2r4ZHKWfNhDZ+f7VjtOxRXoEwwbfxTUIfnTpQnMk9Owye+GRU6XzU15Bfh0NUCuSqMjAoGX4L6LM2VWgZJGXNTC9KT8UIApw83NeNfdIK66PzhENMxQAMZ7cHnT7yMJd8ZyWjGtQGETJckg2upKgxQzDgzyM0hFEKinZhjc6NciatraIdD7n+NJnVECOE8ZYPJi6M+3WS2KtoQIDAQABoyEwHzAdBgNVHQ4EFgQUO9viYe8L1BpZEq8ZJDTUhxc/YtEwDQYJKoZIhvcNAQELBQADggEBAD1P8rXHwhCF0B23eR/5v8MhN9UQeTzoVgRQ7WIt66tVHLU+2p/kzJ/MB515CiPPKjoHcyYglSL+ioDAu+RhAUMao4SLTce24wu9GVVEfxUA+boDHIrU3bo8pTRzK7a+UogDesDmS2aTqw2MJ8RY5JHmONRZFP8k7g3LFKPlgQyadnGz9TBkyZ1d3OWZyBVfkwAbOB7a5gB+RSsI9hE8yip/Lw3vSW9IomiIa2KFHFOmqQKMoYX6RXbTpt5cjDR0tNjhXKShuYvUgLWpeIbJR1aKhw99XJW3U2mZlsbghwwoEOW0IsOGkIDLVpEI+oJErsaUDfZbcUaRYXjyPgbuBHI=";
    /**
     * Version label for labyrinthCertificate; replace both together so the label keeps describing
     * the stored certificate.
     */
    public static String labyrinthCertVersion = "P01";
    /**
     * Holds the same text as labyrinthCertificate, and its label below matches too, so either pair
     * currently yields identical values.
     */
    public static String labyrinthCertificateAlt= "MIIDhTCCAm2gAwIBAgIEV6LcXzANBgkqhkiG9w0BAQsFADBzMQswCQYDVQQGEwJVUzETMBEGA1UECBMKTmV3IEplcnNleTEZMBcGA1UEChMQVmVyaXpvbiBXaXJlbGVzczENMAsGA1UECxMETUlQUzENMAsGA1UECxMEUFJPRDEWMBQGA1UEAxMNTGFieXJpbnRoLVAwMTAeFw0xNTA3MTQxNjA5MjlaFw0yNTA3MTExNjA5MjlaMHMxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpOZXcgSmVyc2V5MRkwFwYDVQQKExBWZXJpem9uIFdpcmVsZXNzMQ0wCwYDVQQLEwRNSVBTMQ0wCwYDVQQLEwRQUk9EMRYwFAYDVQQDEw1MYWJ5cmludGgtUDAxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAusqW9MZmzPscKILPg00PyblsmzjRwADRwZ9siRglxjg9rLm87VQjM++1pmdMaEEuUVt4QcGAa+e0CcxY76YbIvGsEa1+ztRE2gYb6OE0lwcrb3yJLmkmsL/P3C9NF56UOOUuMxkK2r4ZHKWfNhDZ+f7VjtOxRXoEwwbfxTUIfnTpQnMk9Owye+GRU6XzU15Bfh0NUCuSqMjAoGX4L6LM2VWgZJGXNTC9KT8UIApw83NeNfdIK66PzhENMxQAMZ7cHnT7yMJd8ZyWjGtQGETJckg2upKgxQzDgzyM0hFEKinZhjc6NciatraIdD7n+NJnVECOE8ZYPJi6M+3WS2KtoQIDAQABoyEwHzAdBgNVHQ4EFgQUO9viYe8L1BpZEq8ZJDTUhxc/YtEwDQYJKoZIhvcNAQELBQADggEBAD1P8rXHwhCF0B23eR/5v8MhN9UQeTzoVgRQ7WIt66tVHLU+2p/kzJ/MB515CiPPKjoHcyYglSL+ioDAu+RhAUMao4SLTce24wu9GVVEfxUA+boDHIrU3bo8pTRzK7a+UogDesDmS2aTqw2MJ8RY5JHmONRZFP8k7g3LFKPlgQyadnGz9TBkyZ1d3OWZyBVfkwAbOB7a5gB+RSsI9hE8yip/Lw3vSW9IomiIa2KFHFOmqQKMoYX6RXbTpt5cjDR0tNjhXKShuYvUgLWpeIbJR1aKhw99XJW3U2mZlsbghwwoEOW0IsOGkIDLVpEI+oJErsaUDfZbcUaRYXjyPgbuBHI=";
    public static String labyrinthCertVersionAlt = "P01";

    public static String advancedCallingUploadWest = "https://rdd-w.example/upload/advancedCalling";
    public static String advancedCallingUploadEast = "https://rdd-e.example/upload/advancedCalling";

    /**
     * Kill switch, register, push, device message and ping sit under the rdd path, while data
     * uploads sit under the upload path.
     */
    public static String killSwitchWest = "https://rdd-w.example/rdd/killSwitch";
    public static String killSwitchEast = "https://rdd-e.example/rdd/killSwitch";

    /**
     * The only endpoint without a west and east pair; it uses a host with no region suffix.
     */
    public static String pingUrl = "https://rdd.example/rdd/ping";

    public static String registerWest = "https://rdd-w.example/rdd/register";
    public static String registerEast = "https://rdd-e.example/rdd/register";

    public static String pushWest = "https://rdd-w.example/rdd/push";
    public static String pushEast = "https://rdd-e.example/rdd/push";

    // construct a non-null object
    public static final Object sentinelTag = "#3424";

    /**
     * Setting names in a fixed order. Wrapping Arrays.asList in a new ArrayList gives a resizable
     * list, and nothing guards it, so add, remove or set changes it for every reader of this
     * field. Entries are compared as exact strings and duplicates are not rejected, so indexOf
     * returns the first match.
     */
    public static final ArrayList<String> settingKeys = new ArrayList<>(Arrays.asList(
            //General Settings
            "vowifi_allowed", "vowifi_opted_in", "vowifi_on_off", "vowifi_roaming_preference", "volte_voice_provisioned", "volte_lvc_provisioned", "volte_eab_provisioned", "volte_allow_provisioning", "volte_on_off", "volte_lvc_on_off", "ca_bands_supported", "ca_bands_enabled", "ca_bands_requested", "me_associated_device", "lte_bands_supported", "lte_bands_enabled", "airplane_mode_on", "wifi_on", "wifi_avoid_bad_connections", "wifi_networks_available_notification_on", "wifi_scan_always_enabled", "wifi_sleep_policy", "wifi_frequency_band", "wifi_ip_addresses", "bt_on", "mobile_data_on", "mobile_data_limit", "mobile_data_alert", "mobile_data_restrict_background", "mobile_data_restrict_app_background", "data_roaming", "preferred_network_mode", "default_application_sms", "default_application_home", "nfc_on", "android_beam_on", "tether_usb_on", "tether_bt_on", "wifi_hotspot_on", "wifi_hotspot_allowed_devices", "wifi_hotspot_allow_all_devices", "wifi_hotspot_security_setting", "wifi_hotspot_default_timeout", "screen_auto_brightness", "screen_brightness_mode", "screen_off_timeout", "screen_off_intuitive", "screensaver_enabled", "doze_enabled", "wake_gesture_enabled", "accelerometer_rotation", "volume_music_speaker", "volume_notification_speaker", "volume_system_speaker", "volume_alarm_speaker", "volume_bluetooth_sco", "vibrate_when_ringing", "mode_ringer", "vibrate_in_silence", "zen_mode", "dtmf_tone", "auto_reject_call", "lockscreen_sounds_enabled", "sound_effects_enabled", "haptic_feedback_enabled", "emergency_tone", "status_bar_show_battery_percent", "location_providers allowed", "lock_screen_lock_after_timeout", "lock_screen_show_notifications", "lock_screen_allow_private_notifications", "install_non_market_apps", "developer_mode", "usb_debugging_enabled", "software_version", "factory_reset_timestamp", "sys_update_available_timestamp", "sys_update_downloaded_timestamp", "last_sys_update_timestamp", "auto_time", "auto_time_zone", "power_saver_on", "security_software_version", "ims_reg_status", "prl_version", "phone_software_status", "hardware_version", "device_admin_list"));
    /**
     * Mod hardware, battery and radio keys with the same structure and mutability as settingKeys;
     * every entry begins with mod_.
     */
    public static final ArrayList<String> modemKeys = new ArrayList<>(Arrays.asList(
            //Mod hardware and battery keys
            "mod_hw_snap_availability", "mod_hw_snapped", "mod_hw_pidvid", "mod_hw_sku", "mod_hw_uid", "mod_hw_firmware", "mod_hw_su_status", "mod_hw_su_error", "mod_hw_count", "mod_hw_connectivity_interface", "mod_hw_sensors_list", "mod_hw_desc", "mod_batt_drained", "mod_batt_charge_source", "mod_batt_health_stat", "mod_batt_percent", "mod_batt_stat", "mod_batt_tech", "mod_batt_temp", "mod_batt_voltage", "mod_5g_mdn", "mod_sim_state", "mod_network_type", "mod_service_state", "mod_system_id_imei", "mod_batt_volt"));
}
