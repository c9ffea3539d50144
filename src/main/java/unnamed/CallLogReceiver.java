/*
 * Sends a fixed request string over the socket, then reads a 37-byte text header that carries a
 * media type and a payload size. It then copies exactly that many bytes from the socket into a
 * call-log file under the storage base path. When the global running flag is false, the request
 * ends with CRLF and two extra bytes are expected beyond the stated size. Each chunk is counted
 * against the host's scan stats and the transfer rates, and exceptions are logged and swallowed.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

public class CallLogReceiver {

	private static final String TAG = "fmz";

	public static void receiveCallLogs(Socket socket) {
		try {
			String clientHost = socket.getInetAddress().getHostAddress();
			String syn = "VZCONTENTTRANSFER_REQUEST_FOR_CALLLOG_";
			OutputStream os = socket.getOutputStream();

			os.write(syn.getBytes());
			if (!GlobalState.getInstance().getRunning())
				os.write("\r\n".getBytes());
			os.flush();

			InputStream inputStream = socket.getInputStream();
			BufferedInputStream buffer = new BufferedInputStream(inputStream);
			Logger5.d(TAG, "Created input stream to read data..");

			Logger5.d(TAG, "Server: connection done");
			int dataRead = -1;

			int readSize = 0;

			File backupDir = new File(StorageConstants.basePath);
			backupDir.mkdirs();

			File file = new File(StorageConstants.basePath, "client_calllogs_list.txt");
			FileOutputStream fout = null;
			try {
				fout = new FileOutputStream(file);
				Logger5.d(TAG, "Waiting to read data...");
				Logger5.d(TAG, "NUmber of bytes available to read : " + buffer.available());

				// Fixed-size header: media type at 17..22, payload size at 27..37
				byte bt[] = new byte[37];
				// readFully blocks until all 37 header bytes arrive, or throws EOFException, which
				// the catch below logs.
				new DataInputStream(inputStream).readFully(bt);

				byte[] readData = ByteBuffer.wrap(bt).array();
				String readDataMsg = new String(readData);
				Logger5.d(TAG, "Header : " + readDataMsg);

				String dataType = readDataMsg.substring(17, 22);
				Logger5.d(TAG, "Media Type : " + dataType);

				// Takes characters 27 to 36, ten digits; for example "0000001234" gives 1234, or
				// 1236 when not running.
				String dataSize = readDataMsg.substring(27, 37);
				int sizeOfReceivedData = 0;
				if (!GlobalState.getInstance().getRunning())
					sizeOfReceivedData = 2 + Integer.parseInt(dataSize);
				else
					sizeOfReceivedData = Integer.parseInt(dataSize);
				Logger5.d(TAG, "Size to be received : " + sizeOfReceivedData);
				byte[] receivedData = new byte[2048];
				TransferStatus.setCurrentTransfer(GlobalState.getInstance().getContext().getString(R.string.callLogs_str),
						"client_calllogs_list.txt");
				if (sizeOfReceivedData > 0) {

					ScanStats scanStats = DeviceUtils.getScanStats(clientHost);
					scanStats.addExtraBytes(1);
					// Asks for no more than the bytes still owed, so reading stops at the payload
					// end; for example, 3000 expected gives reads of up to 2048, then up to 952.
					while ((dataRead = inputStream.read(receivedData, 0,
							Math.min(receivedData.length, sizeOfReceivedData - readSize))) != -1) {

						fout.write(receivedData, 0, dataRead);
						fout.flush();

						readSize += dataRead;
						Logger5.d(TAG, "Reading ..... --dataRead: "
								+ dataRead + "  --readSize: " + readSize);
						TransferRates.addReceivedBytes(scanStats, dataRead);
						// Without this exit, the next read would request zero bytes and return 0
						// rather than -1, so the loop would not end.
						if (sizeOfReceivedData == readSize) {
							Logger5.d(TAG, "Last Data Receved : "
									+ new String(receivedData));
							break;
						}

						receivedData = new byte[2048];
					}
					Logger5.d(TAG, "Reading complete...");

				} else {
					Logger5.d(TAG, "There are no contacts to be received.");
				}

			} catch (Exception ex) {
				Logger5.d(TAG, ex.getMessage());
			} finally {
				// Runs even when header parsing fails, so the output file is always closed once
				// opened.
				if (fout != null)
					try {
						fout.close();
						Logger5.d(TAG, "Contacts File closed...");
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
			Logger5.d(TAG, "NUmber of bytes available to read : "
					+ buffer.available());

		} catch (Exception e) {
			Logger5.d(TAG, e.getMessage());
		}
	}

}
