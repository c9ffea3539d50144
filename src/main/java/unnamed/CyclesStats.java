/*
 * Writes cycle events to CycleStore, opening it lazily on the first save or delete and closing it
 * in closeDatabases.
 */
package unnamed;

import android.content.Context;

/**
 * Records the start and end of cycles with the cycle time.
 */
public class CyclesStats {

	CycleStore cyclesDb = null;
	Context context ;

	public CyclesStats( Context context){
		super();
		this.context = context;

	}

	public boolean saveCycle(long cycleTime, int triggerType){
		if(cyclesDb == null){
			cyclesDb = new CycleStore( context);
			cyclesDb.openDatabase();
		}
		boolean isSaved = false;
		// Trigger 3 is stored as cycle type 1 and trigger 0 as type 2; any other trigger stores
		// nothing and returns false, though the store is still opened.
		if(triggerType == 3){
			isSaved = cyclesDb.insertCycleType(cycleTime, 1);
		} else if(triggerType == 0){
			isSaved = cyclesDb.insertCycleType(cycleTime, 2);
		}
		return isSaved;
	}


	public void deleteOldRecords(long currentTime){
		if(cyclesDb == null){
			cyclesDb = new CycleStore( context);
			cyclesDb.openDatabase();
		}
		cyclesDb.deleteCycles(currentTime);
	}

	public void closeDatabases(){
		try{
			if (cyclesDb != null) {
				cyclesDb.closeDB();
			}
		} catch(Exception e){
			Logger7.error("Excpetion in RDDAnalyticsCyclesStats -> deIntialize : "+e.getMessage());
		}
	}

}
