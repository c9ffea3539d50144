package unnamed;

/**
 * Represents a result from an embedded encryption operation. These objects contain
 * phase and key Id information.
 * 
 */
public class VPProtectedCardExternalResult extends VPProtectedResult{

	private long keyId;
	private int phase;
	
	protected void setKeyId(long keyId){
		this.keyId = keyId;
	}
	
	protected void setPhase(int phase){
		this.phase = phase;
	}

	/**
	 * Returns a a string representation of the instance. Usually only for
	 * logging or debugging.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// The key ID is printed in hex, the same form it is parsed from.
		sb.append("KEY ID: ").append(Long.toHexString(keyId)).append("\n");
		sb.append("Phase: ").append(phase).append("\n");
		return sb.toString();
	}

}
