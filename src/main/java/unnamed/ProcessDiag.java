/*
 * Builds a JSON snapshot of running processes by running top once and combining each of its rows
 * with fields from that process's /proc/<pid>/stat file. The header row starting with PID is found
 * first, and helper methods derive from it the positions of the CPU and PCY columns and whether
 * Name and UID sit at the end. Every later row is parsed by those positions. A row that cannot be
 * parsed is skipped on its own, while a failure outside the row loop makes the whole result null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProcessDiag {


    public static String getProcessDiagJson(Context context, String xid) {
        String processDiagJson = null;
        Process process = null;
        BufferedReader reader = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("xid", xid);
            JSONArray processes = new JSONArray();

            // A single iteration of top gives one snapshot; its output is read from the child
            // process's stdout until the stream ends.
            process = Runtime.getRuntime().exec("top -n 1 -d 5");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line = null;

            // print outputs first, and then find line that starts with PID (label line)
            while ((line = reader.readLine()) != null) {
                Logger7.debug(line);
                line = line.trim();
                // If no line starts with PID, the loop ends with line null, the split below
                // throws, and the method returns null.
                if (line.startsWith("PID")) {
                    Logger7.debug("Label line starts with PID found");
                    break;
                }
            }

            String labelLine = line;

            // find out expected number of columns, using space as delimiter, not comma
            int totalExpectedColumns = labelLine.split("\\s+").length;

            // find CPU% column index
            int cpuColIndex = findCpuColumn(labelLine);// returns 0-based index
            // Worked example: the header "PID PR CPU% S #THR VSS RSS PCY UID Name" has 10 tokens,
            // CPU at index 2, PCY at index 7, UID second to last and Name last.
            int pcyColIndex = findPriorityColumn(labelLine);

            Logger7.debug("CPU% col index: " + cpuColIndex);

            boolean isNameLastCol = isNameLastCol(labelLine);
            boolean isUIDSecondToLast = isUidSecondToLastCol(labelLine);


            int processCount = 0;

            ProcessInfo processInfo = null;

            // Each remaining line is one process row; the try inside the loop confines a failure,
            // such as an index beyond a short row, to that row, which is logged and skipped.
            while ((line = reader.readLine()) != null) {
                try {
                    line = line.trim();// remove starting and ending whitespaces

                    processInfo = new ProcessInfo();

                    String[] dataArray = line.split("\\s+");

                    processInfo.pid = dataArray[0];

                    // Rows whose first token CarrierDeviceUtils.isNumeric rejects are skipped
                    // before any other field is read.
                    if (!CarrierDeviceUtils.isNumeric(processInfo.pid)) {
                        continue;
                    }

                    // note Name may not be the last column, so verify it
                    if (isNameLastCol) {
                        // When the header lacks Name or UID at the end, these fields stay null
                        // here; name is later filled from the stat file and uid with NOT
                        // RETRIEVABLE.
                        processInfo.name = dataArray[dataArray.length - 1];
                    }

                    // UID may not be the second to last column, so verify it
                    if (isUIDSecondToLast) {
                        processInfo.uid = dataArray[dataArray.length - 2];
                    }

                    if (cpuColIndex != -1) {
                        // With the example header, the row "1234 0 3% S 20 1200K 300K fg u0_a12
                        // com.app" yields CPU "3%", priority "fg", UID "u0_a12" and name
                        // "com.app".
                        processInfo.cpu = dataArray[cpuColIndex];
                    } else {
                        processInfo.cpu = "NOT RETRIEVABLE";
                    }


                    // Priority is read by header position only when the token count matches the
                    // header, since a shorter row puts another column's value at that index. With
                    // no PCY header the priority is not retrievable.
                    if (pcyColIndex != -1 && dataArray.length == totalExpectedColumns) {
                        processInfo.priority = dataArray[pcyColIndex];
                        // A PCY value of "fg" becomes Foreground and "bg" becomes Background; a
                        // value such as "ta" matches neither and becomes NOT RETRIEVABLE.
                        if ("fg".endsWith(processInfo.priority)) {
                            processInfo.priority = "Foreground";
                        } else if ("bg".endsWith(processInfo.priority)) {
                            processInfo.priority = "Background";
                        } else {
                            processInfo.priority = "NOT RETRIEVABLE";
                        }
                    } else {
                        processInfo.priority = "NOT RETRIEVABLE";
                    }


                    // read the first line of /proc/{pid}/stat

                    String statFileLine = readFirstLine("/proc/" + processInfo.pid + "/stat");

                    // readFirstLine returns null when the stat file cannot be read, for instance
                    // when the process exited after top listed it, so the row is dropped.
                    if (statFileLine == null) {
                        Logger7.debug("stat line is null, continue");
                        continue;
                    }

                    statFileLine = statFileLine.trim();

                    dataArray = statFileLine.split("\\s+");


                    // Rows with fewer than 44 stat tokens are dropped rather than read partially,
                    // which also keeps the indexes used below in range.
                    if (dataArray.length < 44) {
                        continue;
                    }

                    if (processInfo.name == null) {
                        // Stat field 1 is the command name wrapped in parentheses, so a name taken
                        // from here keeps them, e.g. "(init)".
                        processInfo.name = dataArray[1];
                    }

                    // Counting from zero, stat field 3 is the parent pid, 22 the virtual size in
                    // bytes and 23 the resident set size in pages.
                    processInfo.parentPid = dataArray[3];
                    processInfo.vsize = dataArray[22];
                    processInfo.rss = dataArray[23];
                    processInfo.nice = dataArray[19];

                    processInfo.state = dataArray[2];

                    // The single-letter stat state is mapped to a word; letters not listed here
                    // pass through unchanged.
                    if ("R".equals(processInfo.state)) {
                        processInfo.state = "Running";
                    } else if ("S".equals(processInfo.state)) {
                        processInfo.state = "Sleeping";
                    } else if ("D".equals(processInfo.state)) {
                        processInfo.state = "Waiting";
                    } else if ("Z".equals(processInfo.state)) {
                        processInfo.state = "Zombie";
                    } else if ("T".equals(processInfo.state)) {
                        processInfo.state = "Traced";
                    } else if ("W".equals(processInfo.state)) {
                        processInfo.state = "Paging";
                    }

                    if (processInfo.uid == null) {
                        processInfo.uid = "NOT RETRIEVABLE";
                    }

                    // Each entry uses short keys: n name, p pid, pp parent pid, c CPU, v vsize, r
                    // rss, i priority, nt the value read at stat index 19, s state, u UID.
                    JSONObject proc = new JSONObject();
                    proc.put("n", processInfo.name);
                    proc.put("p", processInfo.pid);
                    proc.put("pp", processInfo.parentPid);
                    proc.put("c", processInfo.cpu);
                    proc.put("v", processInfo.vsize);
                    proc.put("r", processInfo.rss);
                    proc.put("i", processInfo.priority);
                    proc.put("nt", processInfo.nice);
                    proc.put("s", processInfo.state);
                    proc.put("u", processInfo.uid);
                    processes.put(proc);
                    processCount++;

                } catch (Exception e) {
                    Logger7.error("Exception in getProcessDiagJson while loop: " + e.getMessage());
                    continue;
                }
            }

            Logger7.debug(processCount + " process info added");

            jsonObject.put("Process", processes);

            // This metadata block uses the same keys and sources as the one StandardInfoBuilder
            // writes.
            jsonObject.put("DataVer", "13");
            jsonObject.put("AppVer", CarrierDeviceUtils.getAppVersion(context));
            jsonObject.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));
            jsonObject.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            jsonObject.put("SDKINT", "" +android.os.Build.VERSION.SDK_INT);
            jsonObject.put("Features", CarrierDeviceUtils.getSupportedFeaturesJson(context));
            jsonObject.put("Make", android.os.Build.MANUFACTURER);
            jsonObject.put("Model", android.os.Build.MODEL);
            processDiagJson = jsonObject.toString();

        } catch (Throwable e) {
            Logger7.error("Exception in getProcessDiagJson: " + e.getMessage());
        } finally {
            // The reader is closed before the top process is destroyed; both are null-checked
            // because exec may have failed before either was set.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        return processDiagJson;
    }


    /**
     * Returns the file's first line, or null when opening or reading throws an IOException or the
     * file is empty; closing the FileReader releases the handle that the BufferedReader wraps.
     */
    private static String readFirstLine(String filePath) {
        String firstLine = null;
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            firstLine = bufferedReader.readLine();
        } catch (IOException e) {
            Logger7.error("Exception in readFirstLine: " + e.getMessage());
        } finally {
            try {

                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (Exception e) {
            }
        }
        return firstLine;
    }


    /**
     * Returns the index of the first header token starting with CPU, such as "CPU%", or -1 when
     * none does; the split matches the row splitting so that indexes line up.
     */
    private static int findCpuColumn(String labelLine) {
        int columnIndex = -1;
        String[] dataArray = labelLine.split("\\s+");// split by space, NOT comma
        for (int i = 0; i < dataArray.length; i++) {
            String data = dataArray[i];
            if (data.startsWith("CPU")) {
                columnIndex = i;
                break;
            }
        }
        return columnIndex;
    }


    /**
     * Same search as findCpuColumn, for the first token starting with PCY; -1 makes the priority
     * of every row NOT RETRIEVABLE.
     */
    private static int findPriorityColumn(String labelLine) {
        int columnIndex = -1;
        String[] dataArray = labelLine.split("\\s+");// split by space, NOT comma
        for (int i = 0; i < dataArray.length; i++) {
            String data = dataArray[i];
            if (data.startsWith("PCY")) {
                columnIndex = i;
                break;
            }
        }
        return columnIndex;
    }


    /**
     * Matches the last header token case-insensitively; any exception leaves the answer false.
     */
    private static boolean isNameLastCol(String labelLine) {
        boolean isNameLastCol = false;
        try {
            String[] dataArray = labelLine.split("\\s+");// split by space, NOT comma
            if ("Name".equalsIgnoreCase(dataArray[dataArray.length - 1])) {
                isNameLastCol = true;
            }
        } catch (Exception e) {
            Logger7.debug("Exception in isNameLastCol");
        }
        return isNameLastCol;
    }


    /**
     * A one-token header makes the index -1, which throws and is caught, so the result is false.
     */
    private static boolean isUidSecondToLastCol(String labelLine) {
        boolean isUIDSecondToLast = false;
        try {
            String[] dataArray = labelLine.split("\\s+");// split by space, NOT comma
            if ("UID".equalsIgnoreCase(dataArray[dataArray.length - 2])) {
                isUIDSecondToLast = true;
            }

        } catch (Exception e) {
            Logger7.debug("Exception in isUIDSecondToLastCol");
        }

        return isUIDSecondToLast;
    }


    /**
     * Holds the values copied from one top row and its stat file, all as strings; name and uid
     * stay null until set.
     */
    static class ProcessInfo {
        public String name = null;
        public String pid = null;
        public String parentPid = null;
        public String cpu = null;
        public String vsize = null;
        public String rss = null;
        public String priority = null;
        public String nice = null;
        public String state = null;
        public String uid = null;

        private ProcessInfo() {
        }
    }
}
