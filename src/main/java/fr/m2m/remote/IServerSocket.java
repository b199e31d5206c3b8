package fr.m2m.remote;

import java.io.IOException;

/**
 * <b>IServerSocket</b>
 * Server Socket Interface
 */
public interface IServerSocket {

	/**
	 * accept
	 * 
	 * @return the accepted client socket
	 */
	public ISocket accept() throws IOException;

	/**
	 * close the server
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException;
}
