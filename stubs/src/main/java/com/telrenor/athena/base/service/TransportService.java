package com.telrenor.athena.base.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.exception.TransportException;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's athena library: real HTTP through the JDK's HttpClient, with JSON read
 * and written by Jackson. Spring injects it through its no-argument constructor.
 */
public class TransportService
{
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final Map<String, String> initialsByBaseUrl = new ConcurrentHashMap<>();

    /**
     * Remembers the initials of the service at baseUrl, so a failed call names that service.
     */
    public void registerService(final String baseUrl, final String initials)
    {
        initialsByBaseUrl.put(baseUrl, initials);
    }

    public <T> T executePost(final String url, final Object body, final Map<String, String> headers,
                             final Class<T> type, final Integer timeoutMillis) throws TransportException
    {
        try
        {
            return execute(url, HttpRequest.BodyPublishers.ofByteArray(objectMapper.writeValueAsBytes(body)),
                    "POST", headers, type, timeoutMillis);
        }
        catch (IOException e)
        {
            throw new TransportException(initialsOf(url) + ": body could not be written: " + e.getMessage(), e);
        }
    }

    /**
     * Sends params URL-encoded as the query string.
     */
    public <T> T executeGet(final String url, final Map<String, String> params, final Map<String, String> headers,
                            final Class<T> type, final Integer timeoutMillis) throws TransportException
    {
        final String query = params.entrySet().stream()
                .map(param -> encode(param.getKey()) + "=" + encode(param.getValue()))
                .collect(Collectors.joining("&"));
        return execute(query.isEmpty() ? url : url + "?" + query, HttpRequest.BodyPublishers.noBody(), "GET",
                headers, type, timeoutMillis);
    }

    /**
     * Headers whose value is null are left out, and a null timeout means none. A 2xx answer's JSON
     * body is read into type; any other status, an I/O failure or a url that is not absolute throws.
     */
    private <T> T execute(final String url, final HttpRequest.BodyPublisher body, final String method,
                          final Map<String, String> headers, final Class<T> type, final Integer timeoutMillis)
            throws TransportException
    {
        final String initials = initialsOf(url);
        try
        {
            final HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(method, body)
                    .header("Content-Type", "application/json");
            headers.forEach((name, value) -> {
                if (value != null)
                {
                    request.header(name, value);
                }
            });
            if (timeoutMillis != null)
            {
                request.timeout(Duration.ofMillis(timeoutMillis));
            }
            final HttpResponse<byte[]> response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() / 100 != 2)
            {
                throw new TransportException(initials + ": " + method + " " + url + " answered status " + response.statusCode());
            }
            return objectMapper.readValue(response.body(), type);
        }
        catch (IOException | IllegalArgumentException e)
        {
            throw new TransportException(initials + ": " + method + " " + url + " failed: " + e.getMessage(), e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new TransportException(initials + ": " + method + " " + url + " was interrupted", e);
        }
    }

    /**
     * The initials registered for the base url that url starts with, or the url itself when none is.
     */
    private String initialsOf(final String url)
    {
        return initialsByBaseUrl.entrySet().stream()
                .filter(service -> url.startsWith(service.getKey()))
                .map(Map.Entry::getValue)
                .findFirst()
                .orElse(url);
    }

    private static String encode(final String value)
    {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
