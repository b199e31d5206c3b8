package fr.m2m.remote;

import java.io.IOException;
import java.net.InetAddress;

/**
 * <b>ISocketFactory</b>
 * Socket factory
 */
public interface ISocketFactory {

	/**
	 * socket type
	 */
	public static enum SocketType {
		/**
		 * The transport behind the sockets a factory creates, as returned by getSocketType;
		 * ISocket itself has no way to report it.
		 */
		TCP, UDP
	};

	/**
	 * getSocketType
	 * 
	 * @return the socket type
	 */
	public SocketType getSocketType();

	/**
	 * create a new client socket
	 * 
	 * @param addr
	 * @param port
	 * @return ISocket
	 */
	public ISocket createSocket(InetAddress addr, int port) throws IOException;

	/**
	 * create a new server socket
	 * 
	 * @param addr
	 * @param port
	 * @return IServerSocket
	 */
	public IServerSocket createSocketServer(InetAddress addr, int port) throws IOException;
}
