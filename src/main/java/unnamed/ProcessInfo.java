package unnamed;

/**
 * One process row of the self-diagnostic CPU check, filled from the top output and the process's
 * /proc stat line. The text fields stay null until filled; cpu is the CPU share in percent.
 */
public class ProcessInfo {
	public String name;
	public String pid;
	public String ppid;
	public String uid;
	public int cpu;
	public String fgBgState;
	public String state;
	public String startTime;
	public String vsize;
	public String numThreads;

	/**
	 * name may be null; it is then taken from the stat line.
	 */
	public ProcessInfo(String name) {
		this.name = name;
	}
}
