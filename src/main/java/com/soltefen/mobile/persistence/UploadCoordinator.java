package com.soltefen.mobile.persistence;

/**
 * The dispatcher accepting data and processing it.
 *
 * @param <DBRECORD> The type of the DB records that are passed on
 */
public interface UploadCoordinator<DBRECORD> {
    /**
     * Called by the crawling task when depleting the DB
     *
     * @param records Collection of records in the DB
     * @return True if records were accepted by coordinator, False if they will be discarded
     */
    boolean accept(Iterable<DBRECORD> records);

    /**
     * Check if the data base is depleting can continue or if the task has to be aborted
     *
     * @return True if crawling should continue.
     */
    public boolean shouldContinue();

    /**
     * In case of internal error, preventing to continue flushing the db.
     */
    void onError();
}
