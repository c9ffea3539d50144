package com.pelvatix.mips.mvdactive.implementation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * Only logs which NFC action arrived. Any other action is ignored.
 */
public class NFCBroadcastReceiver extends BroadcastReceiver{
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Comparing against the constant first keeps a null action from throwing.
		if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)){
			//	Handle your different TAG discovered event here
			VZWLog.d("NFC device found 11 ------------> ");
		}
		else if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)){
			//	Handle your different NDEF MESSAGE discovered event here
			VZWLog.d("NFC device found  21------------> ");
		}
		else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)){
			//	Handle your different other TECH discovered event here
			VZWLog.d("NFC device found  31------------> ");
		}
		else if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(action)){
			//	Handle NFC adapter state changes here
			VZWLog.d("NFC device found  4-1-----------> ");

		}
	}

}
