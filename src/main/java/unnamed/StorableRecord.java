/*
 * Base for records persisted through a per-type BaseDao: subclasses supply the DAO and a
 * ContentValues form, and the row id tracks whether the record is stored, with -1 meaning no row.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

public abstract class StorableRecord {
	private long rowId = -1;

	public long getRowId() {
		return this.rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public abstract <K extends StorableRecord> BaseDao<K> getDao(Context context);

	public abstract ContentValues toContentValues();

	public long insert(Context context) {
		return getDao(context).insertRecord(this);
	}

	public boolean update(Context context) {
		return getDao(context).updateRow(getRowId(), toContentValues());
	}

	// Inserts the record when it has no row yet, otherwise updates the existing row.
	public boolean save(Context context) {
		if (getRowId() == -1) {
			return getDao(context).insertRecord(this) != -1L;
		}
		return getDao(context).updateRow(getRowId(), toContentValues());
	}

	public boolean delete(Context context) {
		boolean result = getDao(context).deleteRow(getRowId());
		// Resetting to -1 makes a later save insert a fresh row instead of updating the deleted
		// one.
		if (result) setRowId(-1);
		return result;
	}

	@Override
	public String toString() {
		return "rowid = " + getRowId() + "|" + toContentValues().toString();
	}

	protected boolean objectsEqual(Object lhs, Object rhs) {
		// A null on either side counts as unequal, even when both are null.
		if ((lhs == null) || (rhs == null)) return false;
		return lhs.equals(rhs);
	}
}
