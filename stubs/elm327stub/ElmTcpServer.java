// Stand-in for an ELM327 v1.5 OBD-II adapter: its Wi-Fi side, a TCP server on 127.0.0.1.
package elm327stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the adapter on 127.0.0.1: each client gets its own {@link Elm327Engine} (its own echo,
 * protocol ... settings) over the one shared {@link CarData}. Command lines end with CR (LF is
 * ignored). {@link #stop()} drops every link at once, as a dead adapter would.
 *
 * <pre>java -cp target/classes elm327stub.ElmTcpServer 35000 stubs/elm327stub/car.txt</pre>
 */
public final class ElmTcpServer {

    private final CarData car;
    private int port;
    private ServerSocket server;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();

    /** A server for this car on this port (0: any free port, see {@link #start()}). */
    public ElmTcpServer(CarData car, int port) {
        this.car = car;
        this.port = port;
    }

    /** A server for the car in this car data file on this port (0: any free port). */
    public ElmTcpServer(Path carFile, int port) throws IOException {
        this(CarData.load(carFile), port);
    }

    /**
     * Starts listening and returns the port bound. After {@link #stop()} it may be started again; it
     * then binds the same port.
     */
    public synchronized int start() throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        server = socket;
        port = socket.getLocalPort();
        Thread accept = new Thread(() -> accept(socket), "elm327stub-accept-" + port);
        accept.setDaemon(true);
        accept.start();
        return port;
    }

    /**
     * Closes the listening socket and every client link. The links are closed in order, so a
     * client's next read meets the end of stream.
     */
    public synchronized void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket client : clients) {
            try {
                client.shutdownOutput();
                client.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        clients.clear();
    }

    /** The port bound by {@link #start()} (before it: the port given). */
    public synchronized int port() {
        return port;
    }

    /** The car all clients talk to. */
    public CarData car() {
        return car;
    }

    private void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                clients.add(client);
                Thread serve = new Thread(() -> serve(client), "elm327stub-client-" + client.getPort());
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket client) {
        Elm327Engine engine = new Elm327Engine(car);
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            StringBuilder line = new StringBuilder();
            int b;
            while ((b = in.read()) != -1) {
                if (b == '\r') {
                    out.write(engine.handle(line.toString()).getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    line.setLength(0);
                } else if (b != '\n') {
                    line.append((char) b);
                }
            }
        } catch (IOException e) {
            // link dropped
        } finally {
            clients.remove(client);
        }
    }

    /** Arguments: port [car data file, default stubs/elm327stub/car.txt]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: ElmTcpServer port [car data file]");
            System.exit(2);
        }
        Path carFile = Paths.get(args.length > 1 ? args[1] : "stubs/elm327stub/car.txt");
        ElmTcpServer server = new ElmTcpServer(carFile, Integer.parseInt(args[0]));
        int port = server.start();
        System.out.println("ELM327 stand-in on 127.0.0.1:" + port + ", car " + carFile);
        Thread.currentThread().join();
    }
}
