package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrenor.demand.client.queue.DemandCreatedDto;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the standard charges server, which can't be had: answers what the three clients
 * send, on 127.0.0.1 only, computing each charge from its own small table. Started with PORT
 * PASSWORD; port 0 takes a free one.
 */
public class ChargesServer
{
    /**
     * Charge per vehicle weight id; another id answers 400.
     */
    private static final Map<Integer, Integer> CHARGES = Map.of(1, 50, 2, 100, 3, 200);
    /**
     * Message per language of header "ln"; a missing or other language answers in "en".
     */
    private static final Map<String, String> MESSAGES = Map.of(
            "en", "Cancelling demand %d costs %d",
            "es", "Cancelar la demanda %d cuesta %d");
    private static final Pattern MESSAGE_PATH = Pattern.compile("/api/(\\d+)/charge/message");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(final String[] args) throws IOException
    {
        final HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("charges server listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(final int port, final String password) throws IOException
    {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (exchange)
            {
                answer(exchange, password);
            }
        });
        server.start();
        return server;
    }

    private static void answer(final HttpExchange exchange, final String password) throws IOException
    {
        final Headers headers = exchange.getRequestHeaders();
        if (!password.equals(headers.getFirst("pass")))
        {
            send(exchange, 401, null);
            return;
        }
        if (headers.getFirst("s") == null)
        {
            send(exchange, 400, null);
            return;
        }
        final String method = exchange.getRequestMethod();
        final String path = exchange.getRequestURI().getPath();
        final Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        final Matcher messagePath = MESSAGE_PATH.matcher(path);
        final boolean onMessagePath = messagePath.matches();
        final Long demandId;
        final Integer vehicleWeightId;
        try
        {
            if (method.equals("POST") && path.equals("/api/cancel"))
            {
                final DemandCreatedDto demand = MAPPER.readValue(exchange.getRequestBody(), DemandCreatedDto.class);
                demandId = demand.getDemandId();
                vehicleWeightId = demand.getVehicleWeightId();
            }
            else if (method.equals("GET") && (path.equals("/api/charge/communicate") || onMessagePath))
            {
                if (headers.getFirst("uid") == null)
                {
                    send(exchange, 400, null);
                    return;
                }
                demandId = Long.valueOf(onMessagePath ? messagePath.group(1) : params.get("id"));
                vehicleWeightId = Integer.valueOf(params.get("vid"));
            }
            else
            {
                send(exchange, 404, null);
                return;
            }
        }
        catch (IOException | NumberFormatException e)
        {
            send(exchange, 400, null);
            return;
        }
        final Integer chargeAmount = vehicleWeightId == null ? null : CHARGES.get(vehicleWeightId);
        if (demandId == null || chargeAmount == null)
        {
            send(exchange, 400, null);
            return;
        }
        final String language = Objects.requireNonNullElse(headers.getFirst("ln"), "en");
        final String message = String.format(MESSAGES.getOrDefault(language, MESSAGES.get("en")), demandId, chargeAmount);
        send(exchange, 200, MAPPER.writeValueAsBytes(Map.of("message", message, "chargeAmount", chargeAmount)));
    }

    private static Map<String, String> params(final String query)
    {
        final Map<String, String> params = new HashMap<>();
        if (query != null)
        {
            for (final String pair : query.split("&"))
            {
                final String[] nameAndValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
                        nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(final HttpExchange exchange, final int status, final byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null)
        {
            exchange.getResponseBody().write(body);
        }
    }
}
