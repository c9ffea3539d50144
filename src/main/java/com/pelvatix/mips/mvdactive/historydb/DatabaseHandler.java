/*
 * Wraps one lazily created DatabaseHelper in a single shared instance. Every public method calls
 * openDb first, then stores, reads, counts or deletes history rows.
 */
package com.pelvatix.mips.mvdactive.historydb;

import android.content.Context;

import java.util.List;

public class DatabaseHandler {
	private DatabaseHelper db;
	
	private static DatabaseHandler handler;
	
	private DatabaseHandler(){
		
	}
	
	public static DatabaseHandler getInstance(){
		if(handler==null){
			handler=new DatabaseHandler();
		}
		return handler;
	}
	
	public void insertResultJsonToDatabase(String resultJson, Context context){
		openDb(context);
		int count = getTotalEnrtyCount(context);
		// The table is trimmed before each insert. With six rows, count is 6, the first row is
		// deleted and the new one is added, leaving six again; with fewer than six nothing is
		// deleted.
		if(count > 5){
			int id = getFirstEntry(context);
			db.deleteThisId(id);
		}
		 db.insertHistory(resultJson);
		 db.closeDB();
	}
	
	/**
	 * Returns null if any step throws; an empty table gives an empty list.
	 */
	public List<TableColumnDetails> getAllTheEntryValues(Context context){
		List<TableColumnDetails> tableColumnDetails =null;
		try{
		openDb(context);
		 tableColumnDetails = db.getAllHistoryDetails();
		 db.closeDB();
		}catch(Exception e){
			
		}
		return tableColumnDetails;
	}
	
	/**
	 * Gives the id of the first row the query returns, or -1 when the table is empty or a read
	 * throws.
	 */
	public int getFirstEntry(Context context){
		int id=-1;
		try{
		openDb(context);
		 List<TableColumnDetails> tableColumnDetails = db.getAllHistoryDetails();
		for (int i = 0; i < tableColumnDetails.size(); i++) {
			TableColumnDetails tcd = tableColumnDetails.get(i);
			if(i == 0){
				id = tcd.getId();
			}
		}
		}catch(Exception e){
			
		}
		return id ;
	}
	
	public void DeleteFromDatabase(int id, Context context){
		  openDb(context);
		  db.deleteThisId(id);
		  db.closeDB();
	}
	
	public int getTotalEnrtyCount(Context context){
		int count;
	    openDb(context);
		count=db.getTotalHistoryCount();
		return count;
	}
	
	/**
	 * Only the first call creates the helper; later calls ignore their context and reuse it.
	 */
	public void openDb(Context context){
		if(db==null){
		  db=new DatabaseHelper(context);
		}
	}
}
