/*
 * Counts failed verification attempts and stores them in the AuthenticatorDatabase as strings. The
 * state is derived from the count on each call: none means baseline, a count below the inherited
 * maximum means probation, and reaching it means lockout. A lockout either expires after the
 * lockout period, measured in seconds from the stored failure time, or, when that period is zero,
 * erases the database. Callers must check getLockedState before incrementFailedCount or
 * resetFailedCount, because both throw in lockout.
 */
package com.dorrotro.android.client.asm.core.uaf;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;

public final class AntiHammering extends IMatcher.IAntiHammeringCallback
{
    /**
     * BASELINE means no failures, PROBATION means 1 up to the maximum minus 1, and LOCKOUT means
     * the count is at or above the maximum.
     */
    public enum State { BASELINE, PROBATION, LOCKOUT }

    public final AuthenticatorCore core;
    public final AuthenticatorDatabase database;

    public AntiHammering(AuthenticatorDatabase database, AuthenticatorCore core)
    {
        this.core = core;
        this.database = database;

        // time is measured in seconds
        mTimeProvider = new IMatcher.ITimeProvider()
        {
            @Override
            public long getCurrentTime()
            {
                return System.currentTimeMillis() / 1000;
            }
        };

        // A lockout with no timed period found at construction erases the database right away.
        if (getState() == State.LOCKOUT && mLockoutPeriod == 0)
        {
            wipeDatabase();
        }
    }

    @Override
    public int getFailedCount()
    {
        int failedCount;

        // A missing count is read as 0 and written back, so the first getState call creates the
        // entry.
        final String StrFailedCount = database.getAntiHammeringFailedAttempts();

        if (StrFailedCount != null)
        {
            failedCount = Integer.parseInt(StrFailedCount);
        }
        else
        {
            failedCount = 0;
            storeFailedCount(failedCount);
        }

        return failedCount;
    }

    @Override
    public long getLockedState()
    {
        // Example: a lockout period of 300 and a failure at 1000, read at 1100, leaves 200. Read
        // at 1300 or later, the count is reset to 0 and 0 is returned. A lockout period of 0
        // always returns 0.
        if (getState() == State.LOCKOUT)
        {
            long period = mLockoutPeriod;

            if (period != 0)
            {
                long currentTime = mTimeProvider.getCurrentTime();

                final String StrFailedTime = database.getAntiHammeringFailedTime();

                // A missing failure time counts as 0, so periodLeft is normally negative and the
                // lock is released.
                long failedTime = StrFailedTime != null ? Long.parseLong(StrFailedTime) : 0;

                long periodLeft = period - (currentTime - failedTime);

                if (periodLeft <= 0)
                {
                    storeFailedCount(0);

                    periodLeft = 0;
                }

                return periodLeft;
            }
        }

        return 0;
    }

    @Override
    public boolean incrementFailedCount()
    {
        boolean lockout = false;

        switch (getState())
        {
            case BASELINE:
                // The first failure sets the count to 1, and a failure time is stored only when a
                // probation window exists.
                storeFailedCount(1);

                if (mProbationPeriod != 0)
                {
                    long currentTime = mTimeProvider.getCurrentTime();

                    storeFailedTime(currentTime);
                }

                // With a maximum of 1, the first failure goes straight to lockout.
                if (getState() == State.LOCKOUT)
                {
                    lockout = true;

                    if (mLockoutPeriod != 0)
                    {
                        storeFailedTime(mTimeProvider.getCurrentTime());
                    }
                    else
                    {
                        wipeDatabase();
                    }
                }
                break;
            case PROBATION:
                // Example: with a probation period of 60 and a last failure at 1000, a failure at
                // 1070 restarts the count at 1 and the window at 1070, while a failure at 1050
                // just adds 1.
                long currentTime = mTimeProvider.getCurrentTime();

                if (mProbationPeriod != 0)
                {
                    final String StrFailedTime = database.getAntiHammeringFailedTime();

                    long failedTime = StrFailedTime != null ? Long.parseLong(StrFailedTime) : 0;

                    if (currentTime - failedTime > mProbationPeriod)
                    {
                        storeFailedCount(1);

                        storeFailedTime(currentTime);
                    }
                    else
                    {
                        storeFailedCount(getFailedCount() + 1);
                    }
                }
                else
                {
                    storeFailedCount(getFailedCount() + 1);
                }

                // On reaching the maximum, a timed lockout stores the current time so
                // getLockedState counts from now; with no lockout period the database is erased
                // instead.
                if (getState() == State.LOCKOUT)
                {
                    lockout = true;

                    if (mLockoutPeriod != 0)
                    {
                        storeFailedTime(currentTime);
                    }
                    else
                    {
                        wipeDatabase();
                    }
                }
                break;
            case LOCKOUT:
                // Reaching this case means the caller skipped the getLockedState check.
                throw new IllegalArgumentException("Lockout state was not checked");
        }

        return lockout;
    }

    @Override
    public boolean resetFailedCount()
    {
        // A success clears the count in probation and leaves baseline as it is; the method returns
        // true whenever it does not throw.
        switch (getState())
        {
            case BASELINE:
                break;

            case PROBATION:
                storeFailedCount(0);
                break;

            case LOCKOUT:
                throw new IllegalArgumentException("Lockout state was not checked");
        }

        return true;
    }

    /**
     * The count is read from the database on every call, so the state always matches the last
     * stored value.
     */
    public final State getState()
    {
        State state;

        final int failedCount = getFailedCount();

        if (failedCount >= mMaxFalseAttempts)
        {
            state = State.LOCKOUT;
        }
        else if (failedCount > 0)
        {
            state = State.PROBATION;
        }
        else
        {
            state = State.BASELINE;
        }
        return state;
    }

    public final void storeFailedCount(int count)
    {
        String value = Integer.toString(count);
        database.storeAntiHammeringFailedAttempts(value);
    }

    public final void storeFailedTime(long time)
    {
        String value = Long.toString(time);
        database.storeAntiHammeringFailedTime(value);
    }

    /**
     * The AK config is read before the reset and erase, then written back, so it is the only
     * stored value kept across the wipe.
     */
    public final void wipeDatabase()
    {
        String accessKey = database.getAKConfig();

        core.reset();
        database.eraseDatabase();

        // keep the AK configuration across the wipe
        database.storeAKConfig(accessKey);
    }

}
