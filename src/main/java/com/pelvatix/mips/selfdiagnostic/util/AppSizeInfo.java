package com.pelvatix.mips.selfdiagnostic.util;

/**
 * Sizes of one installed package as the package manager reports them, in bytes.
 */
public class AppSizeInfo {

	private String packageName;
	private long cacheSize;
	private long codeSize;
	private long dataSize;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public long getCacheSize() {
		return cacheSize;
	}

	public void setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
	}

	public long getCodeSize() {
		return codeSize;
	}

	public void setCodeSize(long codeSize) {
		this.codeSize = codeSize;
	}

	public long getDataSize() {
		return dataSize;
	}

	public void setDataSize(long dataSize) {
		this.dataSize = dataSize;
	}

	/**
	 * Code, data and cache together.
	 */
	public long getTotalSize() {
		return codeSize + dataSize + cacheSize;
	}
}
