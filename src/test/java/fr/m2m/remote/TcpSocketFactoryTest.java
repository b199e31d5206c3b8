/*
 * Runs the TCP factory over loopback on fixed ports, checking a round trip of bytes, both address
 * accessors, close state, refusal to connect after the server closes, and end-of-stream on reads.
 */
package fr.m2m.remote;

import static org.junit.Assert.*;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.junit.Test;

/**
 * <b>TcpSocketFactoryTest</b>
 * TCP over loopback
 */
public class TcpSocketFactoryTest {

	ISocketFactory factory = new TcpSocketFactory();
	InetAddress loopback = InetAddress.getLoopbackAddress();

	@Test
	public void exchangesData() throws IOException {
		assertEquals(ISocketFactory.SocketType.TCP, factory.getSocketType());
		IServerSocket server = factory.createSocketServer(loopback, 4711);
		ISocket client = factory.createSocket(loopback, 4711);
		ISocket peer = server.accept();
		// An offset of 1 and a length of 2 give position 1 and limit 3, so only {1, 2} is sent and
		// the buffer has nothing left afterwards.
		ByteBuffer buffer = ByteBuffer.wrap(new byte[] { 0, 1, 2 }, 1, 2);
		client.write(buffer);
		byte[] data = new byte[2];
		peer.read(data);
		peer.write(data);
		client.read(data);
		assertArrayEquals(new byte[] { 1, 2 }, data);
		assertFalse(buffer.hasRemaining());
		assertEquals(loopback, client.getRemoteInetAddress());
		assertEquals(loopback, peer.getInetAddress());
		client.close();
		assertTrue(client.isClosed());
		server.close();
		// The listener is closed, so connecting to the same port is refused with an IOException.
		try {
			factory.createSocket(loopback, 4711);
			fail();
		} catch (IOException e) {
		}
	}

	@Test(expected = EOFException.class)
	public void readFailsOncePeerClosed() throws IOException {
		IServerSocket server = factory.createSocketServer(loopback, 4712);
		factory.createSocket(loopback, 4712).close();
		ISocket peer = server.accept();
		server.close();
		// The client closed without writing, so readFully reaches end of stream before filling one
		// byte and throws EOFException.
		peer.read(new byte[1]);
	}
}
