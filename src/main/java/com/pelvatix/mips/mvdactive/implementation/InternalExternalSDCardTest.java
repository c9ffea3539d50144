/*
 * Runs the storage checks of the device test suite and lists storage volumes. The two status
 * methods each run one check, write PASS or FAIL into the given TtestDetails and hand it to
 * mHandler.onSave: one writes a small file to the public Downloads folder, the other looks for a
 * removable card. Volumes come from Environment for the primary external storage and from
 * /proc/mounts for vold-mounted cards. getInstance hands out one shared instance, and the detail
 * methods return StorageInfo objects whose name stays null when nothing was found.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.Context;
import android.os.Environment;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

public class InternalExternalSDCardTest {

	private static final String TAG = "SEETEST";
	/**
	 * The instance and the Context are both static, so only the Context passed on the first
	 * getInstance call is kept; later calls return the same object and ignore their argument.
	 */
	private static InternalExternalSDCardTest handler;
	private static Context context;

	private final String SAMPLESTRING = "This is test string";
	private final String FILENAME = "testing.txt";
	private final int READ_BLOCK_SIZE = 100; // size of data that we are

	// reading/writing in buffer

	private InternalExternalSDCardTest() {

	}

	public static InternalExternalSDCardTest getInstance(Context mContext) {
		if (handler == null) {
			handler = new InternalExternalSDCardTest();
			context = mContext;
		}
		return handler;
	}

	/*
	 * sdcard status
	 */
	public void getExternalSDCardStatus(TtestDetails mPtestDetails,
			ExecuteTestCaseHandler mHandler) {

		// Success type 1 goes with PASS and 2 with FAIL; the reason text is cleared on success so
		// a stale message is not kept.
		if (writeToNonRemovableSDFile()) {
			mPtestDetails.setResult("PASS");
			mPtestDetails.setResultSuccessType(1);
			mPtestDetails.setReason("");
			VZWLog.d("************getExternalSDCardStatus this is pass **************");
		} else {
			mPtestDetails.setResult("FAIL");
			mPtestDetails.setResultSuccessType(2);
			mPtestDetails.setReason("Fail to Read or Write ");
			VZWLog.d("************getExternalSDCardStatus this is failed **************");
		}

		/*
		 * Save the updated mPtestDetails to ExecuteTestCaseHandler
		 */
		mHandler.onSave(mPtestDetails);

	}

	public void getRemovableSDCARDStatus(TtestDetails mPtestDetails,
			ExecuteTestCaseHandler mHandler) {

		// Passes when getRemovableStorageDetails found at least one qualifying vold mount in
		// /proc/mounts; see isRemovableStoragePresent for how that is judged.
		if (isRemovableStoragePresent()) {
			mPtestDetails.setResult("PASS");
			mPtestDetails.setResultSuccessType(1);
			mPtestDetails.setReason("");
			VZWLog.d("************getExternalSDCardStatus this is pass **************");
		} else {
			mPtestDetails.setResult("FAIL");
			mPtestDetails.setResultSuccessType(2);
			mPtestDetails.setReason("Fail to Read or Write ");
			VZWLog.d("************getExternalSDCardStatus this is failed **************");
		}

		/*
		 * Save the updated mPtestDetails to ExecuteTestCaseHandler
		 */
		mHandler.onSave(mPtestDetails);

	}

	private boolean writeToNonRemovableSDFile() {

		File file = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// mkdirs creates the Downloads folder if it is absent; its return value is not checked, so
		// a failure here only shows when the stream is opened below.
		File myDir = new File(file.getAbsolutePath());
		myDir.mkdirs();
		File test = new File(myDir, FILENAME);
		try {
			// An existing test file is removed first so each run writes a fresh copy.
			if (test.exists()) {
				try {
					test.delete();
				} catch (Exception e) {
				}
			}
			// The result is false only when opening or closing the FileOutputStream throws an
			// IOException, FileNotFoundException included, as when storage cannot be written; the
			// text is not read back.
			FileOutputStream fos = new FileOutputStream(test);
			PrintWriter save = new PrintWriter(fos);
			save.println(SAMPLESTRING);
			save.flush();
			save.close();
			fos.close();
			return true;
		} catch (IOException e) {
		}

		return false;
	}

	/**
	 * The primary external storage comes first, if mounted and not removable, followed by one
	 * SDCARD entry per new vold mount point in /proc/mounts. Cards are numbered 1, 2, ... in the
	 * order found; the internal entry gets -1, because it is only added when removable is false.
	 */
	public List<StorageInfo> getStorageList() {

		List<StorageInfo> list = new ArrayList<StorageInfo>();
		String def_path = Environment.getExternalStorageDirectory().getPath();
		boolean def_path_removable = Environment.isExternalStorageRemovable();
		String def_path_state = Environment.getExternalStorageState();
		// Both MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY count as available; readonly is true only
		// for the second state.
		boolean def_path_available = def_path_state
				.equals(Environment.MEDIA_MOUNTED)
				|| def_path_state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
		boolean def_path_readonly = Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED_READ_ONLY);

		HashSet<String> paths = new HashSet<String>();
		int cur_label = 1;
		if (def_path_available) {
			// The primary path is recorded even when it is removable, so the /proc/mounts loop
			// skips that mount point and never lists it twice.
			paths.add(def_path);
			if (!def_path_removable) {
				list.add(
						0,
						new StorageInfo("Internal SD card", def_path,
								def_path_readonly,
								def_path_removable,
								def_path_removable ? cur_label++ : -1));
			}
		}

		BufferedReader buf_reader = null;
		try {
			buf_reader = new BufferedReader(new FileReader("/proc/mounts"));
			VZWLog.d(TAG, "/proc/mounts");
			String line;
			while ((line = buf_reader.readLine()) != null) {
				VZWLog.d(TAG, line);
				// Each /proc/mounts line reads "device mountpoint fstype options ..." and is split
				// on spaces; a line whose options are "ro,nosuid" gives readonly true.
				if (line.contains("vfat") || line.contains("/mnt")) {
					StringTokenizer tokens = new StringTokenizer(line, " ");
					String unused = tokens.nextToken(); // device
					String mount_point = tokens.nextToken(); // mount
					// point
					if (paths.contains(mount_point)) {
						continue;
					}
					unused = tokens.nextToken(); // file system
					List<String> flags = Arrays
							.asList(tokens.nextToken().split(",")); // flags
					boolean readonly = flags.contains("ro");

					// Only devices under /dev/block/vold count as cards; secure, asec, obb,
					// device-mapper and tmpfs mounts are left out.
					if (line.contains("/dev/block/vold")
							&& !line.contains("/mnt/secure")
							&& !line.contains("/mnt/asec")
							&& !line.contains("/mnt/obb")
							&& !line.contains("/dev/mapper")
							&& !line.contains("tmpfs")) {
						paths.add(mount_point);
						list.add(new StorageInfo("SDCARD", mount_point,
								readonly, true, cur_label++));
					}
				}
			}
		} catch (FileNotFoundException ex) {
		} catch (IOException ex) {
		} finally {
			if (buf_reader != null) {
				try {
					buf_reader.close();
				} catch (IOException ex) {
				}
			}
		}
		return list;
	}

	/*
	 * get Inbuilt Non Removable Storage
	 */
	public StorageInfo getNonRemovableStorageDetails() {
		String def_path = Environment.getExternalStorageDirectory().getPath();
		boolean def_path_removable = Environment.isExternalStorageRemovable();
		// This empty StorageInfo, with a null name, is returned unless the primary external
		// storage is mounted and not removable; in that case number is -1.
		StorageInfo storageInfo = new StorageInfo();
		String def_path_state = Environment.getExternalStorageState();
		boolean def_path_available = def_path_state
				.equals(Environment.MEDIA_MOUNTED)
				|| def_path_state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
		boolean def_path_readonly = Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
		if (def_path_available) {

			if (!def_path_removable) {
				storageInfo = new StorageInfo(
						"Internal SDcard",
						def_path,
						def_path_readonly,
						def_path_removable,
						def_path_removable ? 1 : -1);
			}
		}
		return storageInfo;
	}

	public boolean isRemovableStoragePresent() {
		StorageInfo mStorageInfo = getRemovableStorageDetails();
		// The empty StorageInfo from the detail method has a null name, which means absent; the
		// literal text "null" is treated the same way.
		if (mStorageInfo.name != null && !mStorageInfo.name.equals("null")) {
			return true;
		}
		return false;
	}

	public boolean isNonRemovableStoragePresent() {
		StorageInfo mStorageInfo = getNonRemovableStorageDetails();

		if (mStorageInfo.name != null && !mStorageInfo.name.equals("null")) {
			return true;
		}
		return false;
	}

	/*
	 * Helper method to get Removable Storage
	 */
	public StorageInfo getRemovableStorageDetails() {
		HashSet<String> paths = new HashSet<String>();
		// Numbering starts at 0 here, unlike the 1 used by getStorageList.
		int cur_label = 0;
		StorageInfo mStorageInfo = new StorageInfo();
		BufferedReader buf_reader = null;
		try {
			buf_reader = new BufferedReader(new FileReader("/proc/mounts"));

			String line;
			while ((line = buf_reader.readLine()) != null) {

				if (line.contains("vfat") || line.contains("/mnt")) {
					StringTokenizer tokens = new StringTokenizer(line, " ");
					String unused = tokens.nextToken(); // device
					String mount_point = tokens.nextToken(); // mount
					// point
					if (paths.contains(mount_point)) {
						continue;
					}
					unused = tokens.nextToken(); // file system
					List<String> flags = Arrays.asList(tokens.nextToken().split(","));
					boolean readonly = flags.contains("ro");

					if (line.contains("/dev/block/vold")
							&& !line.contains("/mnt/secure")
							&& !line.contains("/mnt/asec")
							&& !line.contains("/mnt/obb")
							&& !line.contains("/dev/mapper")
							&& !line.contains("tmpfs")) {
						paths.add(mount_point);

						// Each match replaces the previous one, so the last qualifying vold mount
						// in the file is returned, numbered by how many matches came before it (0
						// for the first).
						mStorageInfo = new StorageInfo("SDCARD", mount_point,
								readonly, true, cur_label++);
					}
				}
			}
		} catch (FileNotFoundException ex) {
		} catch (IOException ex) {
		} finally {
			if (buf_reader != null) {
				try {
					buf_reader.close();
				} catch (IOException ex) {
				}
			}
		}
		return mStorageInfo;
	}

	/*
	 * Details of a storage volume
	 */
	class StorageInfo {

		public String path;
		public String name;
		public int number;
		public boolean readOnly;
		public boolean removable;

		/**
		 * Leaves every field at its default, with name null, which the presence checks read as not
		 * found.
		 */
		public StorageInfo() {

		}

		StorageInfo(String name, String path, boolean readOnly,
				boolean removable, int number) {
			this.path = path;
			this.name = name;
			this.readOnly = readOnly;
			this.removable = removable;
			this.number = number;
		}
	}

}
