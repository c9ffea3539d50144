/*
 * Builds a JSON report of busy processes. It runs top once, finds the header row, and parses each
 * row after it. The CPU%, PCY, Name and UID positions are read from the header, so the parser
 * follows whatever column order top prints. Each row using at least 20 percent CPU, other than
 * this app's own process, is filled in from /proc/<pid>/stat and the running-app list and added to
 * the "process" array. Any exception discards the whole report and getJSON returns null.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ProcessInfo;

public class SELFProcessDiag {

	/**
	 * Stored as the foreground/background state when the PCY column is absent, misaligned or holds
	 * an unknown value.
	 */
	private static final String NOT_RETRIEVABLE = "NOT RETRIEVABLE";

	
	public static JSONObject getJSON(Context context) {
		JSONObject retVal = new JSONObject();
		PackageManager pm = context.getPackageManager();
		java.lang.Process top = null;
		BufferedReader br = null;
		try {
			JSONArray jsonArray = new JSONArray();
			// Asks top for one iteration limited to ten processes.
			top = java.lang.Runtime.getRuntime().exec("top -m 10 -n 1 -d 1");
			br = new BufferedReader(new InputStreamReader(top.getInputStream()));
			int total = 0, current = 0;
			String line = "";
			// Skips summary lines until the header that starts with "PID"; if none appears, line
			// is null, the split below throws, and the method returns null.
			while (true) {
				line = br.readLine();
				if (line != null) {
					LogUtil.d(line);
					line = line.trim();
					if (line.startsWith("PID")) {
						LogUtil.d("Label line starts with PID found");
						break;
					}
				} else {
					break;
				}
			}
			String[] split = line.split("\\s+");
			// total is the header's column count; a row's PCY value is trusted only when the row
			// has exactly this many fields.
			total = split.length;
			// For a header "PID PR CPU% S #THR VSS RSS PCY UID Name", cpuIndex is 2, pcyIndex is
			// 7, and both last-column checks are true.
			int cpuIndex = findCPUIndex(line);
			int pcyIndex = findPCYIndex(line);
			LogUtil.d("CPU% col index: " + cpuIndex);
			boolean isNameLastCol = isNameLastCol(line);
			boolean isUIDSecondToLastCol = isUIDSecondToLastCol(line);
			while (true) {
				line = br.readLine();
				if (line != null) {
					line = line.trim();
					ProcessInfo pi = new ProcessInfo(null);
					split = line.split("\\s+");
					// The first field of each row is always taken as the pid.
					pi.pid = split[0];
					if (isNameLastCol) {
						pi.name = split[split.length - 1];
					}
					if (isUIDSecondToLastCol) {
							pi.uid = split[split.length-2];
					}
					if (cpuIndex != -1) {
						// "35%" becomes 35; a value that is not an integer, such as "3.5", throws
						// and discards the whole report.
						String cpu = split[cpuIndex].replace("%", "");
						LogUtil.d("CPU Value after removing % " + cpu);
						pi.cpu = Integer.valueOf(cpu);
					} else {
						pi.cpu = 0;
					}
					// The pid is compared as a string with this app's own pid so the app is left
					// out of its own report.
					if (pi.cpu >= 20 && !pi.pid.equals(android.os.Process.myPid() + "")) {
						// Rows with an empty column split into fewer fields, which would shift
						// pcyIndex onto the wrong value.
						if (pcyIndex != -1 && split.length == total) {

							pi.fgBgState = split[pcyIndex];
							if ("fg".endsWith(pi.fgBgState)) {
								pi.fgBgState = "Foreground";
							} else if ("bg".endsWith(pi.fgBgState)) {
								pi.fgBgState = "Background";
							} else {
								pi.fgBgState = NOT_RETRIEVABLE;
							}

						} else {
							pi.fgBgState = NOT_RETRIEVABLE;
						}

						// Runs one cat child process per busy row to read that pid's stat line.
						java.lang.Process statProc = java.lang.Runtime.getRuntime().exec("cat /proc/" + pi.pid + "/stat");
						BufferedReader statBr = new BufferedReader(new InputStreamReader(statProc.getInputStream()));
						String statLine = statBr.readLine();
						statBr.close();
						statProc.destroy();
						// No output, such as when the pid no longer exists, skips the row.
						if (statLine == null) {
							LogUtil.d("stat line is null, continue");
							continue;
						}
						statLine = statLine.trim();
						String[] splitStat = statLine.split("\\s+");
						// Lines with fewer than 44 fields are skipped, so every index read below
						// exists.
						if (splitStat.length < 44) {
							continue;
						}
						// Without a Name column in top, the second stat field is used, kept in its
						// parentheses.
						if (null == pi.name) {
							pi.name = splitStat[1];
						}  
						pi.ppid = splitStat[3];
						pi.startTime = splitStat[22];
						pi.vsize = splitStat[23];
						pi.numThreads = splitStat[19];
						pi.state = splitStat[2];
						// Known state letters become words; any other letter is kept as is.
						if ("R".equals(pi.state)) {
							pi.state = "Running";
						} else if ("S".equals(pi.state)) {
							pi.state = "Sleeping";
						} else if ("D".equals(pi.state)) {
							pi.state = "Waiting";
						} else if ("Z".equals(pi.state)) {
							pi.state = "Zombie";
						} else if ("T".equals(pi.state)) {
							pi.state = "Traced";
						} else if ("W".equals(pi.state)) {
							pi.state = "Paging";
						}

						if (pi.uid == null) {
							pi.uid = splitStat[0]; // If top uid fails fetch from
													// stat
						}
						
						
						JSONObject jObj = new JSONObject();
						jObj.put("name", pi.name);
						jObj.put("pid", pi.pid);
						jObj.put("cpu", pi.cpu);
						// An empty package name leaves out appname but still stores packagename as
						// ""; an unknown package makes getApplicationInfo throw, and the report
						// becomes null.
						String packageName = getPackageName(Integer.valueOf(pi.pid), context);
						if (packageName.length() > 0) {
							ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
							jObj.put("appname", (String) pm.getApplicationLabel(ai));
						}
						jObj.put("packagename", packageName);
						jObj.put("source", SettingsUtil.getSource(packageName, context));
						
						jsonArray.put(jObj);
						// current counts added rows and is used only in the log line below.
						current++;
					}
				} else {
					break;
				}
			}
			LogUtil.d(current+" process info added");
			retVal.put("process", jsonArray);
		} catch (Exception e) {
			// A partial array is never returned; any failure gives null.
			retVal = null;
			LogUtil.e("Exception in getProcessDiagJson: " + e.getMessage());
		} finally {
			// Closes the reader and kills the top process whether parsing finished or failed.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
			if (top != null) {
				top.destroy();
			}
		}
		return retVal;
	}
	/**
	 * Returns the first package of the app process with this pid, or "" if none matches or the
	 * lookup throws, for example when the process list is null.
	 */
	private static String getPackageName(int pid, Context context) {
		String packageName = "";
		try {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
			for (RunningAppProcessInfo process : processes) {
				if (process.pid == pid) {
					packageName = process.pkgList[0];
					break;
				}
			}
		} catch (Exception e) {
			LogUtil.e("Exception in getPackageName: " + e.getMessage());
		}

		return packageName;
	}
	
	/**
	 * Returns the position of the first header token starting "CPU", such as "CPU%", or -1; with
	 * -1 every row gets cpu 0 and none reaches the 20 percent threshold.
	 */
	private static int findCPUIndex(String topOutputLabelLine) {
		String[] splitArray = topOutputLabelLine.split("\\s+");
		int index = -1;
		for (int i = 0; i < splitArray.length; i++) {
			if (splitArray[i].startsWith("CPU")) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Same scan for "PCY"; -1 makes every busy row's state NOT_RETRIEVABLE.
	 */
	private static int findPCYIndex(String topOutputLabelLine) {
		String[] splitArray = topOutputLabelLine.split("\\s+");
		int index = -1;
		for (int i = 0; i < splitArray.length; i++) {
			if (splitArray[i].startsWith("PCY")) {
				index = i;
				break;
			}
		}
		return index; 
	}

	/**
	 * Compares the last header token, ignoring case.
	 */
	private static boolean isNameLastCol(String topOutputLabelLine) {
		try {
			String[] splitArray = topOutputLabelLine.split("\\s+");
			if ("Name".equalsIgnoreCase(splitArray[splitArray.length - 1])) {
				return true;
			}
		} catch (Exception e) {
			LogUtil.d("Exception in isNameLastCol");
		}
		return false;
	}

	/**
	 * A single-token header makes the index -1; that throws, is caught, and gives false.
	 */
	private static boolean isUIDSecondToLastCol(String topOutputLabelLine) {
		try {
			String[] splitArray = topOutputLabelLine.split("\\s+");
			if ("UID".equalsIgnoreCase(splitArray[splitArray.length - 2])) {
				return true;
			}
		} catch (Exception e) {
			LogUtil.d("Exception in isUIDSecondToLastCol");
		}
		return false;
	}

}
