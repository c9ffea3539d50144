package com.pelvatix.mips.mvdactive.devicetradein;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class DeviceTradeInUtility {

	public static boolean externalMemoryAvailable() {
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * returns available internal memory in the device.
	 * @return internal available memory
	 */
	public static String getAvailableInternalMemorySize() {
	File path = Environment.getDataDirectory();
	StatFs stat = new StatFs(path.getPath());
	long blockSize = stat.getBlockSize();
	long availableBlocks = stat.getAvailableBlocks();
	return formatSize(availableBlocks * blockSize);
	}

	/**
	* returns total internal memory in the device.
	* @return internal total memory
	*/
	public static String getTotalInternalMemorySize() {
	File path = Environment.getDataDirectory();
	StatFs stat = new StatFs(path.getPath());
	long blockSize = stat.getBlockSize();
	long totalBlocks = stat.getBlockCount();
	return formatSize(totalBlocks * blockSize);
	}

	/**
	 * returns total available memory on external storage such as SD card
	 * @return external available memory
	 */
	public static String getAvailableExternalMemorySize() {
	if (externalMemoryAvailable()) {
	File path = Environment.getExternalStorageDirectory();
	StatFs stat = new StatFs(path.getPath());
	long blockSize = stat.getBlockSize();
	long availableBlocks = stat.getAvailableBlocks();
	return formatSize(availableBlocks * blockSize);
	} else {
	return "ERROR";
	}
	}

	/**
	 * returns total memory on external storage such as SD card
	 * @return external total memory
	 */
	public static String getTotalExternalMemorySize() {
	if (externalMemoryAvailable()) {
	File path = Environment.getExternalStorageDirectory();
	StatFs stat = new StatFs(path.getPath());
	long blockSize = stat.getBlockSize();
	long totalBlocks = stat.getBlockCount();
	return formatSize(totalBlocks * blockSize);
	} else {
	return "ERROR";
	}
	}

	/**
	* formats the byte size into string
	* @param size
	* size in bytes
	* @return string containing formatted memory size
	*/
	public static String formatSize(long size) {
	String suffix = null;
	if (size >= 1024) {
	suffix = "KB";
	size /= 1024;
	if (size >= 1024) {
	suffix = "MB";
	size /= 1024;
	}
	}
	StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

	int commaOffset = resultBuffer.length() - 3;
	while (commaOffset > 0) {
	resultBuffer.insert(commaOffset, ',');
	commaOffset -= 3;
	}

	if (suffix != null)
	resultBuffer.append(suffix);
	return resultBuffer.toString();
	}
}
