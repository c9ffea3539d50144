/*
 * Measures peak non-mobile transfer rates over about ten seconds and stores them for an event. run
 * polls the device-wide TrafficStats counters once per second, subtracting mobile bytes from total
 * bytes, and keeps the largest receive and transmit deltas. It then passes both peaks to
 * uploadThroughput, which writes them through a lazily opened WifiDataDb. The running flag is
 * static, so isRunning reports on any instance's test.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

/**
 * Class for throughput test
 *
 */
public class RddThroughputTest implements Runnable
{
	private static boolean isRunning = false;
	private String eventId = null;
	private Context context = null;
	private WifiDataDb uploader = null;

	/**
	 * Constructor
	 * @param context application context
	 * @param id event id
	 */
	public RddThroughputTest(Context context, String id)
	{
		eventId = id;
		Logger.debug("RDD_WifiData","eventId: "+eventId);
		this.context = context;
	}

	/**
	 * Implementation of run -- throughput test here
	 */
	@Override
	public void run() 
	{
		isRunning = true;
		try
		{
			// These are baseline counts. Each loop pass compares against the previous pass, so
			// every delta covers roughly one second.
			long mobileRx = TrafficStats.getTotalRxBytes()-TrafficStats.getMobileRxBytes();
			long mobileTx = TrafficStats.getTotalTxBytes()-TrafficStats.getMobileTxBytes();

			//maximum download and upload speed
			int zeroRx = 0;
			int zeroTx = 0;
			long maxBpsRx = 0l;
			long maxBpsTx = 0l;
			for(int i=0;i<10;i++)
			{
				Thread.sleep(1*1000);
				Logger.debug("RDD_WifiData","capturing data: "+i);
				//bytes per second calculation
				long newRxBits = TrafficStats.getTotalRxBytes()-TrafficStats.getMobileRxBytes();
				long newTxBits = TrafficStats.getTotalTxBytes()-TrafficStats.getMobileTxBytes();
				long diffRxBits = newRxBits - mobileRx;
				long diffTxBits = newTxBits - mobileTx;

				// A zero delta extends the idle streak. A nonzero delta after no idle second
				// counts in full. After exactly one idle second it is halved, e.g. deltas 0 then
				// 800 give 400, as if spread over two seconds. After two or more idle seconds it
				// is not counted at all. Any nonzero delta resets the streak, and transmit follows
				// the same rules.
				if(diffRxBits == 0)
				{
					zeroRx += 1;
				}
				else
				{
					if(zeroRx == 0)
					{
						if(diffRxBits > maxBpsRx)
						{
							maxBpsRx = diffRxBits;
						}
					}
					else if(zeroRx == 1)
					{
						long tempBpsRx = diffRxBits/2;
						if(tempBpsRx > maxBpsRx)
						{
							maxBpsRx = tempBpsRx;
						}

					}
					zeroRx = 0;
				}

				if(diffTxBits == 0)
				{
					zeroTx += 1;
				}
				else
				{
					if(zeroTx==0)
					{
						if(diffTxBits > maxBpsTx)
						{
							maxBpsTx = diffTxBits;
						}
					}
					else if(zeroTx == 1)
					{
						long tempBpsTx = diffTxBits/2;
						if(tempBpsTx > maxBpsTx)
						{
							maxBpsTx = tempBpsTx;
						}
					}
					zeroTx = 0;
				}

				Logger.debug("RDD_WifiData","maxRx : "+maxBpsRx);
				Logger.debug("RDD_WifiData","maxTx : "+maxBpsTx);
				mobileRx = newRxBits;
				mobileTx = newTxBits;
			}
			uploadThroughput(context, eventId, maxBpsRx, maxBpsTx);
		}
		catch(Throwable e)
		{
			Logger.error("RDD_WifiData","wifi throughput test got interrupted.");
			Logger.logException("RDD_WifiData", e);
		}

		// This line is reached after the catch as well, so a failed test still clears the flag.
		isRunning = false;
	}


	private boolean uploadThroughput(Context context, String eventid, long downlink, long uplink)
	{
		boolean uploaded = false;
		if(uploader == null)
		{
			uploader = new WifiDataDb(context);
			uploader.openDB();
		}
		uploaded = uploader.insertWifiThroughput(eventid, downlink, uplink);

		return uploaded;

	}

	/**
	 * 
	 * @return the status of the throughput test
	 */
	public boolean isRunning()
	{
		return isRunning;
	}
}
