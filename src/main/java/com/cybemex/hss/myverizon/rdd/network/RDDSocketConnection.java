package com.cybemex.hss.myverizon.rdd.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import unnamed.CellInfoUtils;
import unnamed.Logger;

/**
 * One long-lived chunked HTTP POST session over TLS on port 443. connect blocks while the receive
 * loop runs and returns a numeric result. 1000 means already connected, 1001 a bad URI, 1002 a
 * socket or TLS failure, 1004 an unknown host, 1005 a failed POST write and 1006 no socket. 1007
 * means a non-200 response, 3000 a receive error, 3001 the loop ended, 3002 a heartbeat timeout,
 * 3003 a server close, and otherwise it is the code sent with CF:.
 */
public class RDDSocketConnection {

	/**
	 * Callbacks run on the thread that called connect, inside the receive loop.
	 */
	public interface Listener {
		
		void onConnectionAccepted(Context context);
		void onMessage(Context context, String title, String body);
		void onStatusMessage(Context context, String statusMessage);
	}
		
	private URI 					uri = null;
	private SSLSocket 				socket = null;	
	private InputStream 			input = null;
	private OutputStream 			output = null;	
	private boolean 				isConnected = false;
	private Listener 				listener = null;
	private volatile boolean 		heartbeatPending = false;
	/**
	 * volatile because timer threads set it through disconnect while the receive loop reads it.
	 */
	private volatile boolean 		stop = false;
	private volatile boolean 		heartbeatTimedOut = false;
	private boolean 				chunkSendFailed = false;
	private boolean 				serverReady = false;
	private boolean 				awaitingConnectAck = false;
	private ConnectTimeoutThread 	connectTimer = null;	
	private HeartbeatThread 		heartbeatTimer = null;
	
	public RDDSocketConnection(Listener listener) {
		
		this.listener = listener;
	}
	
	/**
	 * connect
	 * 
	 * This method will open a SSL socket connection to the url provided,
	 * then will fire a HTTP POST to start the chunked connection session.
	 * After the POST response is received, the connection is ready for
	 * chunked responses.
	 */
	public int connect(Context context, String serverURL, HashMap<String, String> headers, Network apn)
	{ 
		int ret;
		
		// Flags from a previous session are cleared so that an old stop does not end this session
		// at once.
		stop = false;
		heartbeatTimedOut = false;
		
		//attempt to open connection to server here...
        ret = openConnection(serverURL, apn, context);
        
        //if successfully connected, send POST request and read response
        if(ret != 0) {
        	
            return ret;
        }
        
        //send POST headers to server to control connection and request data
        ret = sendPostHeaders(headers);
            
        //sendPostHeaders returns 0 if the POST was written,
        //returns appropriate error code otherwise
        if(ret != 0) {
        	
        	try {
        		disconnect("Error writing POST request to server.");
        	} catch(IOException e) {
        		Logger.e("Error trying to disconnect." + e.getMessage());
        	}
        	return ret;
        }
        
        //POST sent, run message receiver here, will loop and fire listener callbacks
        //whenever data is received from the server. this currently blocks.
        ret = runMessageReceiver(context);
        
        //we have exited from a run, or exited somehow from run() of messagereceiver
        serverReady = false;
        return ret;
    }
	
	/**
	 * openConnection
	 * 
	 * This method opens the connection to a server and establishes the IO streams
	 */
	private int openConnection(String serverURI, Network apn, Context context)
    {
        if(isConnected == true) {
        	
        	Logger.e("Already connected to server!");
        	return 1000;
        }        
        
        //initialize the URI component of the connection
        try
        {
            uri = new URI(serverURI);
        } catch(URISyntaxException ex) {
        	
        	Logger.e("Bad URI passed in! " + ex.getMessage());
        	return 1001;
        }
           
        try {
        	
        	// createSslSocket returns null when there is no socket factory. setTcpNoDelay then
        	// throws NullPointerException, which maps to 1006.
        	socket = createSslSocket(apn, context);
            // Disables Nagle buffering so that small chunks such as heartbeats go out immediately.
            socket.setTcpNoDelay(true);            
            
            input = socket.getInputStream();
            output = socket.getOutputStream();
            
        } catch(CometException ex) {
        	
        	Logger.e("Exception while connecting: " + ex.getMessage());
        	
        	//errors parsed in createSslSocket method
        	if(ex.getErrorCode() != 0) {
        	
        		return ex.getErrorCode();
        	} else {
        	
        		return 1002;
        	}
        } catch(IOException ex) {
        	
        	Logger.e("Exception while connecting: " + ex.getMessage());
        	return 1002;
        } catch(NullPointerException ex) {
        	
        	Logger.e("Exception while connecting: " + ex.getMessage());
        	return 1006;
        }

        isConnected = true;
        Logger.d("Connection succeeded!");
        
        return 0;
    }
    
	/**
	 * createSslSocket
	 * 
	 * This method creates a new SSL Secure Socket to the host of the URI on port 443,
	 * optionally bound to the given network, and handles the SSL/TLS handshake.
	 * Returns null if no SSL socket factory is available.
	 */
	@SuppressLint("NewApi")
	private SSLSocket createSslSocket(Network apn, Context context) throws CometException {
    	
        // The port is always 443, and the scheme and any port in the URI are ignored.
        String host = uri.getHost();
        SSLSocket sslSocket = null;
               
		try
		{
			Logger.d("Creating secure socket (SSL) connection.");
			
			SSLSocketFactory sslFactory = CellInfoUtils.getSslSocketFactory(context);
			if(sslFactory == null) {
				Logger.d("Exception in getting SSL Socket Factory");
				return null;
			}
			
			try
			{
				Logger.d("Opening connection to " + host + ":443...");
				if(apn != null) {
					Logger.d("Binding socket to APN network.");
				
					//wrap basic socket
					Socket basicSocket = apn.getSocketFactory().createSocket(apn.getByName(host), 443);
				
					//wrap secure socket
					sslSocket = (SSLSocket) sslFactory.createSocket(basicSocket, host, 443, true);
				} else {
					Logger.d("Binding socket to user network.");
					sslSocket = (SSLSocket)sslFactory.createSocket();
				
					//connect to the server with a 15 second timeout
					sslSocket.connect(new InetSocketAddress(host, 443), 15000);
				}
				// The 15 second read timeout covers the handshake. processHeader resets it later.
				sslSocket.setSoTimeout(15000);
				
            
				//start the TLS/SSL handshake
				Logger.d("Starting SSL handshake...");
				sslSocket.startHandshake();
				
				//make sure the server certificate was issued for the host we connect to
				if(!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
					
					try
					{
						sslSocket.close();
					} catch(IOException eex) {
						
						Logger.d("Exception: " + eex.getMessage());
					}
					// SSLPeerUnverifiedException is a subclass of SSLException, so the
					// SSLException clause below catches this and it surfaces as code 1002. The
					// socket is closed here first.
					throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
				}
				Logger.d("No errors, certificate chain is valid!");
            
			} catch(SSLHandshakeException ex) {
				
				Logger.e("SSLHandshakeException encountered on handshake! " + ex.getMessage());
				closeQuietly(sslSocket);
				throw new CometException(ex.getMessage(), 1002);
			} catch(SSLException ex) {
				
				Logger.e("SSLException encountered on handshake! " + ex.getMessage());
				closeQuietly(sslSocket);
				throw new CometException(ex.getMessage(), 1002);
			} catch(IOException ex) {
				
				//if handshake fails, socket kept open, basic socket exception in exception handler
				if(sslSocket != null) {
					
					try
					{
						sslSocket.close();
					} catch(IOException eex) {
						
						Logger.d("Exception: " + eex.getMessage());
					}				
				}
				
				Logger.e("IOException encountered on handshake! " + ex.getMessage());
				// The CometException thrown by the SSL clauses above is also an IOException, so
				// the outer IOException clause catches it and rewraps it, still with code 1002.
				throw ex;
			}
			
			//handshake occurred correctly and we have a socket connection...
			if(sslSocket.isConnected())
			{
				Logger.d("SSL socket connected!");
			} else {
				
				Logger.d("SSL socket connection failed!");
			}	
		} catch(UnknownHostException ex) {
			
			// Code 1004 covers lookups from both getByName and connect.
			throw new CometException("Unknown host: " + host, 1004);
		} catch(SSLPeerUnverifiedException ex) {
			
			throw new CometException("Peer unverified: " + uri, 1002);
		} catch(IOException ex) {
			
			throw new CometException("I/O error while creating socket to " + uri + " - " + ex.getMessage(), 1002);
		}
		
		Logger.d("Socket created!");
		return sslSocket;
    }

	private void closeQuietly(Socket s) {
		if(s != null) {
			try {
				s.close();
			} catch(IOException eex) {
				Logger.d("Exception: " + eex.getMessage());
			}
		}
	}

	/**
	 * sendPostHeaders
	 * 
	 * This method fires a HTTP/1.1 POST request using the connected socket. If POST fails,
	 * an error will be returned indicating how.
	 */
	private int sendPostHeaders(HashMap<String, String> mapHeaders)
	{
		//create POST request with headers
		String target = uri.getRawPath();
		if(target == null || target.isEmpty()) target = "/";
		if(uri.getRawQuery() != null) target += "?" + uri.getRawQuery();
		String httpPOST = "POST " + target + " HTTP/1.1\r\n";
		httpPOST += "Transfer-Encoding: chunked\r\n";
		
		if(mapHeaders != null)
		{
			Set<Entry<String, String>> entries = mapHeaders.entrySet();
			for(Entry<String, String> entry : entries)
			{
				String key = entry.getKey();
				String value = entry.getValue();
				
				if(value != null)
				{
					httpPOST += key + ": " + value + "\r\n";
				} else {
					
					// A null value produces a header with an empty value. HashMap iteration order
					// decides the header order.
					httpPOST += key + ": " + "\r\n";
				}
			}
		}
		
		// The blank line ends the headers. The body is the stream of chunks written later by
		// sendChunk2.
		httpPOST += "\r\n";
		
		try
		{
			//convert the POST statement from String to bytes before writing it
            byte[] x = new byte[httpPOST.getBytes().length];
            System.arraycopy(httpPOST.getBytes(), 0, x, 0, httpPOST.getBytes().length);
            Logger.d("Writing POST to socket: \n" + httpPOST);
            this.output.write(x);
		} catch(Exception e) {
			
			Logger.e("Exception performing POST - " + e.getMessage());
			return 1005;
		}
		
		//Allow up to 30 seconds for server to return ConnectAccepted/ConnectFailure
		awaitingConnectAck = true;
		connectTimer = new ConnectTimeoutThread();
		Logger.d("Setting new connection request disconnect timer!");
		connectTimer.start();
		
		return 0;
	}

	/**
	 * disconnect
	 * 
	 * This method will close the socket stream, waking any waiting timers.
	 * If closing fails, a new IOException is thrown in place of the original one.
	 */
	public void disconnect(String reason) throws IOException {
        
		//if connection is already closed, return
		if(isConnected == false)
		{
			return;
		} else {
			
			try
			{
				//if receiving, disconnect receiver and wake any waiting timers
				if(isReceiving()) stopReceiver();
				if (heartbeatTimer != null) {
					// lastAckTime is bumped before notifying so the woken timer takes its ack
					// branch rather than calling disconnect again.
					heartbeatTimer.setLastAckTime(System.nanoTime());
					synchronized(heartbeatTimer) {
					
						heartbeatTimer.notifyAll();
					}
				}
				if (connectTimer != null) {
					connectTimer.setLastAckTime(System.nanoTime());
					synchronized(connectTimer) {
					
						connectTimer.notifyAll();
					}
				}
				awaitingConnectAck = false;
				
				//close socket connection
				isConnected = false;
				socket.close();
			} catch(IOException e) {
				
				socket.close();
				throw new IOException("Error while closing socket connection!");
			}			
		}            
    }

    public boolean isConnected() { return isConnected; }
    /**
     * True only between receipt of CR: and the end of the receive loop.
     */
    public boolean isReady()     { return isConnected && serverReady; }

    /**
     * sendChunk2
     * 
     * This method constructs a new chunked element from the data_value
     * passed and then uses the OutputStream from this connection to send
     * the data to the server.
     */
    public synchronized void sendChunk2(String data_value)
    {
		if(data_value == null) {
			
			Logger.d("data_value is null in sendChunk()");
		} else {
			
			try
			{
				byte[] value = data_value.getBytes("UTF-8");
				int dataLength = value.length;
				
				//write the length of chunked data to the stream
				String challengeLength = Integer.toHexString(dataLength);
				byte[] buf = challengeLength.getBytes("UTF-8");
				this.output.write(buf);
				this.output.write("\r\n".getBytes("UTF-8"));

				//if data less than 4k, no need to chunk
				if(dataLength < 4096) {

					this.output.write(value);
				} else {
					
					//calculate chunks and leftovers
					int chunkCount = (dataLength / 4096);
					int leftOver = (dataLength - (chunkCount * 4096));
	
					//write chunks
					for(int i=0; i<chunkCount; i++) {
						
						output.write(value, i*4096, 4096);
					}
					
					//print leftover if necessary
					if(leftOver > 0) {
						
						this.output.write(value, chunkCount * 4096, leftOver);
					}
				}
				
				this.output.write("\r\n".getBytes("UTF-8"));
				this.output.flush();
				chunkSendFailed = false;
				Logger.d("Chunk data sent: " + data_value);
				
			} catch(Exception e) {
				
				Logger.e("Exception performing chunk transmission: " + e.getMessage());
				chunkSendFailed = true;
			}
		}
    }
    
    
    /**
     * sendHeartbeat2
     * 
     * This is a helper method for sending a heartbeat request,
     * because it requires wrapping the message in a chunked protocol.
     */
    public void sendHeartbeat2() throws IOException {
    	
    	// Only one heartbeat is outstanding at a time. heartbeatPending is cleared only by
    	// HeartbeatThread, after an ack or after 20 seconds.
    	if(!heartbeatPending) {    		
    		
    		try {
    			//set heartbeat pending and create a new timer object, will wait for inferred ACK
    			heartbeatPending = true;    		
    			// The timer exists before "CH:" is sent, so an early CA: finds heartbeatTimer set.
    			heartbeatTimer = new HeartbeatThread();
    			heartbeatTimer.start();
    			synchronized(this) {
    				sendChunk2("CH:");
    				if(chunkSendFailed) throw new IOException("Chunk transmission failed");
    			}
	    		
	    	} catch(Exception e) {
	    	
	    		Logger.e("Error performing CLIENT HEARTBEAT chunk transmission: " + e.getMessage());
	    		
	    		//if errors with transmission, fail the disconnect to get into recovery
	    		try {
	    		
	    			disconnect("Error sending heartbeat message to server: " + e.getMessage());
	    		} catch(IOException ex) {
	    		
					Logger.e("Error trying to disconnect." + ex.getMessage());	
	    		}
	    		
		   		throw new IOException("Error sending heartbeat message to server: " + e.getMessage());
	    	}
    	} else {
    		
    		Logger.d("sendHeartbeat() - Already waiting on a server response to a pending heartbeat. Not sending second heartbeat from client at this actualTime.");
    	}    	
    }
    
    /**
     * runMessageReceiver
     * 
     * This method defines the loop where the connection receives chunked messages in real time.
     * When a complete message is received, the listener is fired with the message contents
     * as the parameter of the callback method.
     * 
     * NOTE: This method blocks until the receiver is disconnected.
     */
    private int runMessageReceiver(Context context) {
  
    	Logger.d("Running MessageReceiver!");
    	
		//set stop to false and begin receiving...
		stop = false;
		
		try
		{
			if(!processHeader()) {
				
				handleReceiverError("Error processing HTTP header received from server!");
				return 1007;
			}
		} catch(IOException ex) {
			
			Logger.e("Exception encountered receiving messages: " + ex.getMessage());
			handleReceiverError("Error processing HTTP header received from server!");
			return 3000;
		}
		
		boolean bReadingChunkLength = true;
		String chunkLength = null;
		int chunkLengthValue = -1;
		
		//good response, now server waits for messages after the HTTP response
		while(isReceiving()) {
			
			try {
				
				if(bReadingChunkLength) {
					
					chunkLength = readChunkLength();
					// A null length means a blank line, which is the LF left behind after each
					// chunk's data. The loop stays in length-reading mode until a non-blank line
					// arrives.
					if(chunkLength != null) {
						
						Logger.d("Chunk Length: 0x" + chunkLength);
						
						//if chunk length found, convert string representation to integer
						try {
						
							// The length is parsed as hex, so "1a" gives 26. After a parse error,
							// stop is already set, so the loop ends and the method returns 3001 or
							// 3002.
							chunkLengthValue = Integer.valueOf(chunkLength, 16);
							bReadingChunkLength = false;
						} catch(NumberFormatException e) {
						
							Logger.e("NumberFormatException: " + e.getMessage());							
							handleReceiverError("Bad chunk length received from server!");
							
							chunkLengthValue = -1;							
							bReadingChunkLength = false;
						}
					}
				} else {
					
					// With a length of 0, one byte is still read and discarded, and "" is
					// returned, which matches no prefix.
					String chunkData = readChunkData(chunkLengthValue);
					Logger.d(chunkData);
					
					if(chunkData == null) {
						
						handleReceiverError("Data received from readChunkDataValue() call is null!");
		    			return 3000;
					} else if(chunkData.startsWith("ST:")) {
						
						String szMessage = null;
	    				try
	    				{
	    					//get everything but the first 3 characters in string
	    					szMessage = chunkData.substring(3);
	    				} catch(Exception e) { Logger.e("Exception: " + e.getMessage()); }

						// startsWith guarantees at least 3 characters, so szMessage may be "" but
						// is never null here.
						listener.onStatusMessage(context, szMessage);
					} else if(chunkData.startsWith("CR:")) {
						
						//connect request accepted				
						serverReady = true;
						if(awaitingConnectAck) {
							
							connectTimer.setLastAckTime(System.nanoTime());
							synchronized(connectTimer) {
							
								connectTimer.notifyAll();
							}
						}
						
						listener.onConnectionAccepted(context);
						
					} else if(chunkData.startsWith("CF:")) {
						
						//connect request failed
						if(awaitingConnectAck) {
							
							connectTimer.setLastAckTime(System.nanoTime());
							synchronized(connectTimer) {
							
								connectTimer.notifyAll();
							}
						}
						
	    				// 102 is used when CF: carries no parsable number. It becomes the return
	    				// value of connect.
	    				int credentialErrorType = 102;
						try
						{
							String szErrorType = chunkData.substring(3);
							credentialErrorType = Integer.parseInt(szErrorType);
						} catch(Exception e) { Logger.e("Exception: " + e.getMessage()); }
	    				
						handleReceiverError("Connection response failure!");
	    				return credentialErrorType;
					} else if(chunkData.startsWith("CC:")) {
						
						Logger.d("Server sends close connection message");
						handleReceiverError("Server closes connection on purpose!");
						return 3003;
					} else if("CA:".equalsIgnoreCase(chunkData)) {
						
						//client heartbeat ACK received
						//stop timer, do not disconnect
						if(heartbeatTimer == null) {
							
							Logger.e("Null reference when checking heartbeat timer!");
						}
						heartbeatTimer.setLastAckTime(System.nanoTime());
						synchronized(heartbeatTimer) {
						
							heartbeatTimer.notifyAll();
						}
						
					} else if("SH:".equalsIgnoreCase(chunkData)) {
						
						//server heartbeat
						Calendar instance = Calendar.getInstance();
						String szTime = instance.get(Calendar.HOUR_OF_DAY) 
								+ ":" + instance.get(Calendar.MINUTE)
								+ ":" + instance.get(Calendar.SECOND);
						Logger.d("Message received at " + szTime + "- " + chunkData);
						
						sendChunk2("SA:");
					} else if(chunkData.startsWith("MD:")) {
						
						//incoming push notification
						String[] tokens = chunkData.split(":", 3);
						sendChunk2("MA:" + tokens[1]);
						
						if(tokens.length > 2) {
							
							listener.onMessage(context, tokens[1], tokens[2]);
						} else {
				
							listener.onMessage(context, tokens[1], null);
						}
					}
					
					bReadingChunkLength = true;
				}
			} catch(Exception e) {
				
				Logger.e("Exception: " + e.getMessage());
				handleReceiverError("Error receiving chunked message from server: " + e.getMessage());
				// Any exception ends the loop. handleReceiverError has already disconnected.
				break;
			}
		}
		
		try
		{
			disconnect("Message reader terminated - closing connection.");
		} catch(IOException e)
		{
			//bury the exception
		}
			
		// HeartbeatThread sets this flag before disconnecting, which is what distinguishes 3002
		// from 3001.
		if(heartbeatTimedOut) {

			heartbeatTimedOut = false;
			return 3002;
		} else {
		
			return 3001;
		}
    }
  
	//stop the receive loop by setting stop to true
	private void stopReceiver() {
    		
		stop = true;
		Logger.d("Stopping MessageReceiver!");
    }
    
    private boolean isReceiving() { return !stop; }
    
    /**
     * stop is set before disconnect, so disconnect skips its own stopReceiver call.
     */
    private void handleReceiverError(String msg) {
    	
    	Logger.d("handleReceiverError msg: " + msg);
    	
    	stopReceiver();
    	try
    	{
    		disconnect(msg);
    	} catch(Exception e) {
    		
			Logger.e("Error trying to disconnect." + e.getMessage());	
    	}
    }
 
    /**
     * Reads up to LF, and trim removes the CR. Throws at end of stream.
     */
    private String readChunkLength() throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
		int b = input.read();
		Logger.d("readChunkLength b: " + String.valueOf(b));
		
		//loop over input stream, read until end of line or end of stream
		while((char)b != '\n' && b != -1)
		{			
			baos.write(b);				
			b = input.read();
		}
		
		//end of stream reached before the line was complete
		if(b == -1) {
			
			throw new IOException("End of stream found when reading chunk length!");
		}
		
		//a blank length line yields null
		if(baos.toString().trim().equalsIgnoreCase("")) {
			
			return null;
		} else {
		
			return baos.toString().trim();	
		}
		
    }
    
    /**
     * Reads up to chunkDataLength bytes, stopping early at LF or end of stream. The byte read
     * after the last data byte is consumed and dropped. For "3\r\nCH:\r\n" this reads C, H and
     * ':', eats the '\r', and the next readChunkLength sees only "\n" and returns null.
     */
    private String readChunkData(int chunkDataLength) throws IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int bytesReadFromBuffer = 0;
		
		int b = input.read();
		
		//loop over input stream, read up to the chunk length, end of line or end of stream
		if(chunkDataLength > 0) {
			
			while(bytesReadFromBuffer < chunkDataLength && (char)b != '\n' && b != -1)
			{
				baos.write(b);			
				b = input.read();
				bytesReadFromBuffer++;
			}
			
			//end of stream reached before the chunk was complete
			if(b == -1) {
				
				throw new IOException("End of stream found when reading chunk data!");
			}
		}
		
		return baos.toString().trim();	
    }
    
    /**
     * Header lines end only at CRLF, so a lone LF stays inside a line. The 15 second timeout
     * applies to each read, not to the whole header.
     */
    private boolean processHeader() throws IOException {
 
    	String line = null;
    	boolean finished = false;
    	
		Map<String, String> mapHeader = new HashMap<String, String>();

		//set 15 second time limit on returning a full header AND the response state correctly
		socket.setSoTimeout(15000);
		String responseLine = null;
		
		try {
			
			String firstLine = null;
			
			while(finished == false)
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();			
				char ch1 = 0;
						
				int b = input.read();
				
				//loop over input stream, read until CRLF or end of stream
				while(((char)b != '\n' || ch1 != '\r') && b != -1)
				{
					baos.write(b);			
					
					ch1 = (char)b;
			
					b = input.read();
				}
				
				//end of stream reached before the line was complete
				if(b == -1) {
					
				throw new IOException("End of stream found when reading chunk data!");
				}
	
				//use toString().trim() because line could be entire header or empty
				line = baos.toString().trim();
				
				Logger.d("processHeader line: " + line);
				
				//first line of header is the STATUS string
				if(firstLine == null) {
					
					firstLine = line;
				} else {
					
					//now we handle the remaining headers	(if any!)				
					if(line.contains(":")) {
						
						String headerName = line.substring(0, line.indexOf(":"));
						String headerValue = line.substring(line.indexOf(":")+1);
						mapHeader.put(headerName, headerValue);
					}
				}
				
				//if empty line, we have reached the end and will break loop
				if("".equalsIgnoreCase(line)) finished = true;
			}
			
			//the response line only counts once the whole header was read
			responseLine = firstLine;
		} catch(SocketTimeoutException e) {
						
			Logger.e("Socket read timed out while processing header!");
		}
		
		//determine if connection was established or not...
		boolean bReturn = true;

		//perform check for valid response line
		if( responseLine == null ||
			responseLine.contains("200 OK") == false )
		{
			Logger.e("Error on connection with server: response = " + responseLine);
			bReturn = false;
		}
		
		// 0 means no read timeout on the long-lived stream. Liveness then depends on the heartbeat
		// and connect timers.
		socket.setSoTimeout(0);
		return bReturn;
    }

    /**
     * Carries one of the numeric results returned by connect. It defaults to 0.
     */
    public class CometException extends IOException {
    	
    	private int errorCode = 0;
    	
		public CometException(String message, int errorCode) {
			
			super(message);
			this.errorCode = errorCode;
		}   
		
		public int getErrorCode() {
			
			return errorCode;
		}
	
    }
    
    /**
     * One timer per heartbeat. An ack or disconnect bumps lastAckTime and notifies, otherwise it
     * disconnects after 20 seconds.
     */
    class HeartbeatThread extends Thread {
    	
    	private long startTime = 0;
    	private long lastAckTime = 0;
    	
    	public HeartbeatThread() {
    		
    		//heartbeat timer starts when ctor thread is finished
    		startTime = System.nanoTime();
    		lastAckTime = startTime;    		
    	}   	

    	@Override
    	public void run() {
 
    		try {    			
    			synchronized(this){
    				
	    			//20 second heartbeat timeout period
	    			this.wait(20000);	    		}
    		} catch(InterruptedException e) {
    			
    			Logger.d("InterruptedException in HeartbeatDisconnect");
    		}
    			
    		//if lastAckTime has increased, the lock has finished not from a timeout
    		if(lastAckTime > startTime) {
    			
    			heartbeatPending = false;
    		} else {
    			
    			//else disconnect due to heartbeat non-response
    			try
    			{    				
        			Logger.e("*** Disconnecting - client heartbeat ACK not received from server!");

        			heartbeatPending = false;
        			// Set before disconnect so that the receive loop returns 3002 once it exits.
        			heartbeatTimedOut = true;
    				disconnect("Client heartbeat ACK not received from server!");
    			} catch(Exception e) {
    				
					Logger.e("Error trying to disconnect." + e.getMessage());
    			}
    		}
    	}
    	
    	public void setLastAckTime(long lastAckTime) { this.lastAckTime = lastAckTime; }
    }
    
    /**
     * Waits up to 30 seconds for CR: or CF: after the POST, using the same lastAckTime scheme as
     * HeartbeatThread.
     */
    class ConnectTimeoutThread extends Thread {
    	
    	private long startTime = 0;
    	private long lastAckTime = 0;
    	
    	public ConnectTimeoutThread() {
    		
    		//timer starts when ctor thread is finished
    		startTime = System.nanoTime();
    		lastAckTime = startTime;    		
    	}   	

    	@Override
    	public void run() {

    		try {    			
    			synchronized (this) {
    				
    				//30 second timeout period for connection request
					this.wait(30000);
    			}
    		} catch (InterruptedException e) {

    			Logger.d("InterruptedException in ConnectTimeout");
    		}
    			
    		//if lastAckTime has increased, the lock has finished not from a timeout
    		if(lastAckTime > startTime) {
    			
    			awaitingConnectAck = false;
    		} else {
    			
    			//else disconnect due to connection request non-response
    			try
    			{    				
    				Logger.e("*** Disconnecting - connection request response not received from server!");	
    				
    				awaitingConnectAck = false;
    				disconnect("Connection request response not received from server!");
    			} catch(Exception e) {
    				
					Logger.e("Error trying to disconnect." + e.getMessage());
    			}
    		}
    	}
    	
    	public void setLastAckTime(long lastAckTime) {
    		
    		this.lastAckTime = lastAckTime;
    	}
    	
    }

}
