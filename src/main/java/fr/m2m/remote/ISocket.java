package fr.m2m.remote;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * <b>ISocket</b>
 * Socket Interface
 */
public interface ISocket {

	/**
	 * getInetAddress
	 * 
	 * @return Address
	 */
	public InetAddress getInetAddress();

	/**
	 * getRemoteInetAddress
	 * 
	 * @return remote Address
	 */
	public InetAddress getRemoteInetAddress();

	/**
	 * read
	 * 
	 * @param data
	 * @throws IOException
	 */
	public void read(byte[] data) throws IOException;

	/**
	 * write bytes
	 * 
	 * @param data
	 * @throws IOException
	 */
	public void write(byte[] data) throws IOException;

	/**
	 * write ByteBuffer
	 * 
	 * @param byteBuffer
	 * @throws IOException
	 */
	public void write(ByteBuffer byteBuffer) throws IOException;

	/**
	 * close socket
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException;

	/**
	 * isClosed
	 * 
	 * @return boolean closed
	 */
	public boolean isClosed();
}
