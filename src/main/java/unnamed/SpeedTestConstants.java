/*
 * Static configuration values for the speed test feature: a long encoded string, build and
 * environment labels, the results-recording URL and an attempt limit. The URL is built from
 * ApnFlags.apnPrefix with a fixed path appended, and SpeedTestUtils.getRecordUrl returns it.
 */
package unnamed;

public class SpeedTestConstants {

    public static String encodedValue = "MIIDhTCCAm2gAwIBAgIEV6LcXzANBgkqhkiG9w0BAQsFADBzMQswCQYDVQQGEwJVUzETMBEGA1UECBMKTmV3IEplcnNleTEZMBcGA1UEChMQVmVyaXpvbiBXaXJlbGVzczENMAsGA1UECxMETUlQUzENMAsGA1UECxMEUFJPRDEWMBQGA1UEAxMNTGFieXJpbnRoLVAwMTAeFw0xNTA3MTQxNjA5MjlaFw0yNTA3MTExNjA5MjlaMHMxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpOZXcgSmVyc2V5MRkwFwYDVQQKExBWZXJpem9uIFdpcmVsZXNzMQ0wCwYDVQQLEwRNSVBTMQ0wCwYDVQQLEwRQUk9EMRYwFAYDVQQDEw1MYWJ5cmludGgtUDAxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAusqW9MZmzPscKILPg00PyblsmzjRwADRwZ9siRglxjg9rLm87VQjM++1pmdMaEEuUVt4QcGAa+e0CcxY76YbIvGsEa1+ztRE2gYb6OE0lwcrb3yJLmkmsL/P3C9NF56UOOUuMxkK2r4ZHKWfNhDZ+f7VjtOxRXoEwwbfxTUIfnTpQnMk9Owye+GRU6XzU15Bfh0NUCuSqMjAoGX4L6LM2VWgZJGXNTC9KT8UIApw83NeNfdIK66PzhENMxQAMZ7cHnT7yMJd8ZyWjGtQGETJckg2upKgxQzDgzyM0hFEKinZhjc6NciatraIdD7n+NJnVECOE8ZYPJi6M+3WS2KtoQIDAQABoyEwHzAdBgNVHQ4EFgQUO9viYe8L1BpZEq8ZJDTUhxc/YtEwDQYJKoZIhvcNAQELBQADggEBAD1P8rXHwhCF0B23eR/5v8MhN9UQeTzoVgRQ7WIt66tVHLU+2p/kzJ/MB515CiPPKjoHcyYglSL+ioDAu+RhAUMao4SLTce24wu9GVVEfxUA+boDHIrU3bo8pTRzK7a+UogDesDmS2aTqw2MJ8RY5JHmONRZFP8k7g3LFKPlgQyadnGz9TBkyZ1d3OWZyBVfkwAbOB7a5gB+RSsI9hE8yip/Lw3vSW9IomiIa2KFHFOmqQKMoYX6RXbTpt5cjDR0tNjhXKShuYvUgLWpeIbJR1aKhw99XJW3U2mZlsbghwwoEOW0IsOGkIDLVpEI+oJErsaUDfZbcUaRYXjyPgbuBHI=";
    public static String buildCode = "P02";
    public static String environment = "PROD";
    /**
     * The concatenation happens once, when the class is initialized, so a later change to
     * ApnFlags.apnPrefix does not update this value.
     */
    public static String recordResultsUrl =  ApnFlags.apnPrefix +"/mobileFirstSS/recordSpeedTestResults";

    /**
     * A fixed limit of 7. Unlike the non-final public fields above, it cannot be reassigned at
     * runtime.
     */
    public static int getMaxAttempts() {
        return 7;
    }
}
