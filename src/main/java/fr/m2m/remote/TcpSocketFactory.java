/*
 * Adapts plain java.net TCP sockets to the ISocket and IServerSocket abstractions. createSocket
 * connects straight away. createSocketServer binds a ServerSocket and returns a local wrapper
 * whose accept wraps each incoming connection in TcpSocket, so both sides end up with the same
 * connection type.
 */
package fr.m2m.remote;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * <b>TcpSocketFactory</b>
 * TCP socket factory
 */
public class TcpSocketFactory implements ISocketFactory {

	public SocketType getSocketType() {
		return SocketType.TCP;
	}

	public ISocket createSocket(InetAddress addr, int port) throws IOException {
		return new TcpSocket(new Socket(addr, port));
	}

	public IServerSocket createSocketServer(InetAddress addr, int port) throws IOException {
		// Binding happens here with a backlog of 50 pending connections, so a port already in use
		// fails at creation rather than at accept.
		ServerSocket server = new ServerSocket(port, 50, addr);

		/**
		 * <b>TcpServerSocket</b>
		 * TCP server socket
		 */
		class TcpServerSocket implements IServerSocket {
			public ISocket accept() throws IOException {
				return new TcpSocket(server.accept());
			}

			public void close() throws IOException {
				server.close();
			}
		}
		return new TcpServerSocket();
	}

	/**
	 * <b>TcpSocket</b>
	 * TCP connection
	 */
	static class TcpSocket implements ISocket {
		private final Socket socket;

		TcpSocket(Socket socket) {
			this.socket = socket;
		}

		public InetAddress getInetAddress() {
			// Returns the local end's address, while getRemoteInetAddress returns the peer's
			// address.
			return socket.getLocalAddress();
		}

		public InetAddress getRemoteInetAddress() {
			return socket.getInetAddress();
		}

		public void read(byte[] data) throws IOException {
			// readFully blocks until the whole array is filled and throws EOFException if the
			// stream ends first; DataInputStream adds no buffering, so a fresh wrapper per call
			// loses no bytes.
			new DataInputStream(socket.getInputStream()).readFully(data);
		}

		public void write(byte[] data) throws IOException {
			socket.getOutputStream().write(data);
		}

		public void write(ByteBuffer byteBuffer) throws IOException {
			// Copies only the bytes between position and limit, and moves the position to the
			// limit, so the caller's buffer is drained.
			byte[] data = new byte[byteBuffer.remaining()];
			byteBuffer.get(data);
			write(data);
		}

		public void close() throws IOException {
			socket.close();
		}

		public boolean isClosed() {
			return socket.isClosed();
		}
	}
}
