/*
 * Exchanges framed messages over TCP, either as a server that accepts many peers or as a client
 * that connects to one host. Every frame starts with a 20-byte header: a mode byte, the decimal
 * digits of the payload length in reverse order, and a four-byte marker. Mode 1 carries text, mode
 * 2 a named file and mode 3 raw bytes. Each connection runs its own reader thread, which
 * reassembles frames across reads and passes each complete payload to the hub's listener. The send
 * methods write a header and then the payload, either to one peer or to every peer in the shared
 * client list.
 */
package app.ui;

import com.valteza.interfaces.OnMessagesListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketHub{
	
	
	private OnMessagesListener listener;
	/**
	 * A copy-on-write list lets the broadcast loops iterate while reader threads remove themselves
	 * on disconnect, without concurrent-modification failures.
	 */
	private List<ClientConnection> clients = new CopyOnWriteArrayList<ClientConnection>();
	private ServerSocket serverSocket = null;
	/**
	 * When false, the accept loop closes each newly accepted socket at once.
	 */
	public boolean accepting = true;
	/**
	 * Zero means no read timeout is set on client sockets.
	 */
	private int timeout = 0;
	private String cacheDir = null;
	public boolean overwrite = false;
	/**
	 * Incremented before each id is assigned, so the first accepted client gets 1001.
	 */
	private int connectionCounter = 1000;
	
	
	/*
	 * Client Connection
	 */
	public class ClientConnection{

		private Socket socket;
		private int id;
		private OnMessagesListener listener;

		private String decode(String s) {
	        StringBuilder result = new StringBuilder();
	        char[] chars = s.toCharArray();
	        for (int i = 0; i < chars.length; i++) {
	            switch (i % 4) {
	                case 0:
	                    result.append((char) (chars[i] ^ 0x8e78f4cd));
	                    break;
	                case 1:
	                    result.append((char) (chars[i] ^ 0x89c0e41d));
	                    break;
	                case 2:
	                    result.append((char) (chars[i] ^ 0x972458c4));
	                    break;
	                case 3:
	                default:
	                    result.append((char) (~chars[i]));
	                    break;
	            }
	        }
	        return result.toString();
	    }

		public ClientConnection(Socket socket, int id, OnMessagesListener listener){
			super();
			this.socket = socket;
			this.id = id;
			this.listener = listener;
			Thread t = new Thread(){

				@Override
				public void run(){
					byte[] buffer = new byte[512];
					InputStream inputStream = null;
					try{
						inputStream = socket.getInputStream();
					}catch(IOException e){
						e.printStackTrace();
					}
					long length = 0;
					long sum = 0;
					ByteArrayOutputStream stream = null;
					byte mode = 0;
					String name = null;
					// Bytes of the next message that came in the same read, kept at the start of buffer
					int carry = 0;
					try{
						while(!socket.isClosed()){
							// When carry holds at least 20 bytes, a whole header left over from
							// the previous read is already at the buffer start, so it is handled
							// without reading. Otherwise new bytes are appended after the carried
							// ones, and the count covers both.
							int read = carry >= 20 ? carry : inputStream.read(buffer, carry, buffer.length - carry);
							if(read == -1) disconnect();
							else if(carry < 20) read += carry;
							carry = 0;
							if(read > 0){
								// A chunk is taken as a header only when it has 20 bytes and the
								// marker; any other chunk counts as payload of the current frame.
								if(read >= 20 && isHeader(buffer)){
									length = readLength(buffer);
									mode = buffer[0];
									// A length outside 0..Integer.MAX_VALUE, including the -1 that
									// readLength returns for a malformed digit field, forces mode
									// 0, so the frame is dropped.
									if(length < 0 || length > Integer.MAX_VALUE) mode = 0;
									if(mode == 1 || mode == 3){
										stream = new ByteArrayOutputStream();
										sum = (read - 20);
										if(read > 20) stream.write(buffer, 20, (int)sum);
									}else if(mode == 2){
										// In mode 2, offset 20 holds a one-byte name length, the
										// name starts at 21 and the payload at p; for the name
										// "a.txt", buffer[20] is 5 and p is 26.
										int p = 21 + (buffer[20] & 0xff);
										stream = new ByteArrayOutputStream();
										name = new String(buffer, 21, p - 21);
										sum = (read - p);
										if(read > p) stream.write(buffer, p, (int)sum);
									}else{
										sum = 0;
										length = 0;
									}
								}else{
									sum += read;
									if(length > 0) stream.write(buffer, 0, read);
								}
								// When more bytes arrived than the frame needs, the surplus moves
								// to the front of buffer as carry for the next frame, and the
								// stream is cut to exactly length bytes. Example: length 10 and a
								// first read of 40 bytes give sum 20, so carry is 10 and bytes
								// 30..39 move to 0..9.
								if(mode != 0 && sum > length){
									carry = (int)(sum - length);
									System.arraycopy(buffer, read - carry, buffer, 0, carry);
									byte[] whole = stream.toByteArray();
									stream.reset();
									stream.write(whole, 0, (int)length);
									sum = length;
								}
								// A finished frame is dispatched by its mode, and the state is
								// reset so the next header starts fresh; a header with length 0 is
								// delivered at once with an empty payload.
								if(length == sum){
									if(mode == 1){
										SocketHub.this.listener.Message(toText(stream.toByteArray()), ClientConnection.this);
										stream.close();
									}else if(mode == 2){
										// The file payload is stored on disk, and the listener
										// receives the descriptor string that cacheFile builds
										// instead of the bytes.
										SocketHub.this.listener.Message(cacheFile(stream.toByteArray(), name), ClientConnection.this);
										stream.close();

									}else if(mode == 3){
										SocketHub.this.listener.Message(stream.toByteArray(), ClientConnection.this);
										stream.close();
									}
									mode = 0;
									length = 0;
									sum = 0;
								}
							}
						}
					}catch(IOException e){
						e.printStackTrace();
						disconnect();
					}
				}

			};
			t.setName(decode("").intern() + t.getId());
			t.start();
		}

		/**
		 * Reads the whole file into memory, then sends a mode-2 header carrying the file's own
		 * name, followed by the content.
		 */
		public void sendFile(File file){
			byte[] t = FileUtil.readBytes(file);
			try{
				socket.getOutputStream().write(buildFileHeader(t.length, file.getName()));
				socket.getOutputStream().write(t);
				socket.getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}

		public void sendText(String text){
			byte[] t = text.getBytes();
			try{
				socket.getOutputStream().write(buildHeader(1, t.length));
				socket.getOutputStream().write(t);
				socket.getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}

		public void sendBytes(byte[] bytes){
			try{
				socket.getOutputStream().write(buildHeader(3, bytes.length));
				socket.getOutputStream().write(bytes);
				socket.getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}

		/**
		 * Writes the bytes with no header, so the receiver treats them as a header or as payload
		 * depending on their content.
		 */
		public void sendRaw(byte[] bytes){
			try{
				socket.getOutputStream().write(bytes);
				socket.getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}

		/**
		 * Only the first call, while the socket is still open, removes the connection from the
		 * hub's list; later calls do nothing.
		 */
		public void disconnect(){
			if(!socket.isClosed()){
				clients.remove(this);
				try{
					socket.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}

		public String getAddress(){
			return socket.getInetAddress().getHostAddress();
		}

		public int getId(){
			return id;
		}

		public Socket getSocket(){
			return socket;
		}

		public boolean isClosed(){
			return socket.isClosed();
		}
	}

	
	private static String decode(String s) {
    	StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x135409ec));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0xead2ba7e));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0x48554023));
                    break;
                case 3:
                default:
                    result.append((char) (~chars[i]));
                    break;
            }
        }
        return result.toString();
    }
	
	/*
	 * SocketHub
	 */

	public SocketHub(int port, String cacheDir, int acceptTimeout, int clientTimeout, boolean overwrite){
		// If binding the port fails, the constructor returns early, leaving serverSocket null and
		// starting no accept thread.
		try{
			serverSocket = new ServerSocket(port);
		}catch(IOException e1){
			e1.printStackTrace();
			return;
		}
		// With 0, accept blocks indefinitely; otherwise a timed-out accept throws an IOException
		// that is printed, and the loop accepts again.
		if(acceptTimeout != 0){
			try{
				serverSocket.setSoTimeout(acceptTimeout);
			}catch(SocketException e){
				e.printStackTrace();
			}
		}
		timeout = clientTimeout;
		this.cacheDir = cacheDir;
		this.overwrite = overwrite;
		Thread t = new Thread(){
			public void run(){
				// Runs until close() shuts the server socket; each accepted socket gets the client
				// timeout and a fresh id before its reader starts.
				while(!serverSocket.isClosed()){
					try{
						Socket accept = serverSocket.accept();
						if(accepting){
							if(timeout != 0) accept.setSoTimeout(timeout);
							connectionCounter++;
							clients.add(new ClientConnection(accept, connectionCounter, listener));
						}else accept.close();
					}catch(IOException e){
						e.printStackTrace();
					}
				}
			};
		};
		t.setName(decode("").intern() + t.getId());
		t.start();
	}

	private ClientConnection lastClient = null;

	/**
	 * Connects on a background thread, so lastClient and the client list stay empty until the
	 * connection succeeds; the single connection always gets id 1000.
	 */
	public SocketHub(final String host, final int port, int clientTimeout, boolean overwrite){
		timeout = clientTimeout;
		this.overwrite = overwrite;
		Thread t = new Thread(){
			public void run(){
				try{
					Socket accept = new Socket(host, port);
					if(timeout != 0) accept.setSoTimeout(timeout);
					lastClient = new ClientConnection(accept, 1000, listener);
					clients.add(lastClient);
				}catch(IOException e){
					e.printStackTrace();
				}
			};
		};
		t.setName(decode("").intern() + t.getId());
		t.start();
	}

	// Header marker stored in bytes 16..19
	private boolean isHeader(byte[] buffer){
		// Only the marker is checked here; the mode and length are validated later by readLength
		// and the reader loop.
		return (buffer[16] == 't' && buffer[17] == ']' && buffer[18] == '{' && buffer[19] == 'o');
	}

	// 20-byte header: mode, digit count, length digits in reverse order, marker
	private byte[] buildHeader(int mode, long length){
		// Example: length 305 gives b[1] = 3, then the digit values 5, 0, 3 in b[2..4]; bytes
		// between the last digit and the marker stay zero.
		byte[] b = new byte[20];
		b[0] = (byte)mode;
		char[] a = String.valueOf(length).toCharArray();
		int s = a.length;
		b[1] = (byte)s;
		int aa = 2;
		for(int t = (s - 1); t >= 0; t--){
			b[aa] = (byte)Integer.parseInt(String.valueOf(a[t]));
			aa++;
		}
		b[16] = 't';
		b[17] = ']';
		b[18] = '{';
		b[19] = 'o';
		return b;
	}

	// Header of mode 2 followed by the name length and the name bytes
	private byte[] buildFileHeader(long length, String path){
		// The name length goes in byte 20 and the name bytes follow from 21, matching the offsets
		// the reader uses in mode 2.
		byte[] nm = path.getBytes();
		int nl = nm.length;
		byte[] b = new byte[(21 + nl)];
		b[0] = 2;
		char[] a = String.valueOf(length).toCharArray();
		int s = a.length;
		b[1] = (byte)s;
		int aa = 2;
		for(int t = (s - 1); t >= 0; t--){
			b[aa] = (byte)Integer.parseInt(String.valueOf(a[t]));
			aa++;
		}
		b[16] = 't';
		b[17] = ']';
		b[18] = '{';
		b[19] = 'o';
		b[20] = (byte)nl;
		int bb = 21;
		for(byte t : nm){
			b[bb] = t;
			bb++;
		}
		return b;
	}

	private String cacheFile(byte[] bytes, String name){
		// The file name comes from a digest of the content, so identical payloads map to the same
		// file, which is written only when overwrite is set or the file is absent. The returned
		// string combines the path, the sender's name, the digest and the size.
		String n = AppUtils.digestToHex(bytes);
		String p = cacheDir + decode("").intern() + n + decode("").intern();
		File f = new File(p);
		if(overwrite || !f.exists()) FileUtil.writeBytes(p, bytes);
		return decode("").intern() + p + decode("").intern() + name + decode("").intern() + n + decode("").intern() + bytes.length + decode("").intern();
	}

	private String toText(byte[] bytes){
		return new String(bytes);
	}

	// Length digits are stored in reverse order after the digit count
	private long readLength(byte[] buffer){
		// Example: buffer[1] = 3 and bytes 2..4 = 5, 0, 3; the loop visits i = 4, 3, 2 and builds
		// "305". A digit count outside 1..14 or any byte outside 0..9 gives -1.
		byte lenL = buffer[1];
		if(lenL < 1 || lenL > 14) return -1;
		StringBuffer buf = new StringBuffer();
		for(int i = (lenL + 1); i > 1; i--){
			if(buffer[i] < 0 || buffer[i] > 9) return -1;
			buf.append(buffer[i]);
		}
		return Long.parseLong(buf.toString());
	}

	public ClientConnection getClient(int id){
		// Looks up by position in the list, not by connection id.
		if(id >= 0 && id < clients.size()) return clients.get(id);
		return null;
	}

	public boolean isClosed(){
		if(serverSocket != null) return serverSocket.isClosed();
		if(lastClient != null) return lastClient.isClosed();
		return true;
	}

	public void setListener(OnMessagesListener listener){
		this.listener = listener;
	}

	public void sendFile(File file){
		byte[] t = FileUtil.readBytes(file);
		byte[] header = buildFileHeader(t.length, file.getName());
		// The header is built once for all peers; a failure on one peer is printed and the loop
		// goes on to the next.
		for(ClientConnection p : clients){
			try{
				p.getSocket().getOutputStream().write(header);
				p.getSocket().getOutputStream().write(t);
				p.getSocket().getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	public void sendText(String text){
		byte[] t = text.getBytes();
		byte[] header = buildHeader(1, t.length);
		for(ClientConnection p : clients){
			try{
				p.getSocket().getOutputStream().write(header);
				p.getSocket().getOutputStream().write(t);
				p.getSocket().getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	public void sendBytes(byte[] bytes){
		byte[] header = buildHeader(3, bytes.length);
		for(ClientConnection p : clients){
			try{
				p.getSocket().getOutputStream().write(header);
				p.getSocket().getOutputStream().write(bytes);
				p.getSocket().getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	public void sendRaw(byte[] bytes){
		for(ClientConnection p : clients){
			try{
				p.getSocket().getOutputStream().write(bytes);
				p.getSocket().getOutputStream().flush();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stops accepting first, then closes every client socket, which makes each blocked reader fail
	 * and exit. It clears the list and finally closes the server socket, which ends the accept
	 * loop.
	 */
	public void close(){
		accepting = false;
		for(ClientConnection p : clients){
			try{
				p.getSocket().close();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		clients.clear();
		if(serverSocket != null) if(!serverSocket.isClosed()){
			try{
				serverSocket.close();
			}catch(IOException e){
				e.printStackTrace();
			}
		};
	}

	/**
	 * Returns the last id assigned in server mode, or the initial 1000 if none was assigned.
	 */
	public int getCounter(){
		return connectionCounter;
	}

	public int getClientCount(){
		return clients.size();
	}

	public ServerSocket getServerSocket(){
		return serverSocket;
	}

	public List<ClientConnection> getClients(){
		return clients;
	}
}
