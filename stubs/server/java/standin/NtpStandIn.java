package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * The time server the home screen's clock check asks (NTP over UDP), answering on this machine
 * with this machine's clock moved by the store's "reloj.desfase_minutos", so a test can make the
 * device's clock look wrong.
 */
final class NtpStandIn {

    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private final DatagramSocket socket;

    NtpStandIn(int port, Store store) throws SocketException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(() -> serve(store), "standin-ntp");
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        socket.close();
    }

    private void serve(Store store) {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long minutes;
                synchronized (store) {
                    minutes = store.object("reloj").get("desfase_minutos").getAsLong();
                }
                long now = System.currentTimeMillis() + minutes * 60_000L;
                byte[] answer = new byte[48];
                answer[0] = (byte) ((4 << 3) | 4); // version 4, mode 4 (server)
                answer[1] = 1; // stratum 1
                // The client's transmit time goes back as the originate time.
                System.arraycopy(buffer, 40, answer, 24, 8);
                writeTimestamp(answer, 32, now);
                writeTimestamp(answer, 40, now);
                socket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void writeTimestamp(byte[] packet, int offset, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            packet[offset + i] = (byte) (seconds >>> (24 - 8 * i));
            packet[offset + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }
}
