/*
 * Runs the client implementation against a local ChargesServer started with password "secret",
 * through a Spring context that builds TransportService and the impl. The server, context, service
 * and URL are set up once in static fields and shared by both tests. Each test calls register with
 * its own password before calling, so the tests don't depend on run order. With no language
 * argument and no "ln" header, the server answers in English.
 */
package com.telrenor.standardcharges.client.impl;

import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.StandardChargesClientService;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import stubs.ChargesServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StandardChargesClientServiceImplTest {

    private static HttpServer server;
    private static AnnotationConfigApplicationContext context;
    private static StandardChargesClientService service;
    private static String url;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS pick a free port; the URL below is built from the port actually
        // bound.
        server = ChargesServer.start(0, "secret");
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        // The context holds only these two classes, so the impl gets its TransportService from
        // here. The impl is fetched by its interface type.
        context = new AnnotationConfigApplicationContext(TransportService.class, StandardChargesClientServiceImpl.class);
        service = context.getBean(StandardChargesClientService.class);
    }

    @AfterAll
    static void stop() {
        // The context is closed before the server stops, so nothing in the context is still using
        // the server when it goes away.
        context.close();
        server.stop(0);
    }

    @Test
    void fetchesChargesAndMessageForDemand() throws TransportException {
        // register must come before any call: it sets the password that the server compares
        // against "secret".
        service.register(RequestSourceEnum.DEMAND, "secret", url);
        // Vehicle weight id 2 maps to 100 in the server's charge table, so demand 42 costs 100.
        DemandCancellationChargesDto charges = service.getChargesForDemandId(new DemandCreatedDto(42L, 7, 2));
        assertEquals(100, charges.getChargeAmount());
        assertEquals("Cancelling demand 42 costs 100", charges.getMessage());
        // Vehicle weight id 3 maps to 200; the demand id 43 appears in the English message.
        DemandCancellationChargesDto message = service.getChargeMessageForDemandId(43L, 7, 3);
        assertEquals(200, message.getChargeAmount());
        assertEquals("Cancelling demand 43 costs 200", message.getMessage());
    }

    @Test
    void wrongPasswordEndsInTransportException() {
        // The server checks the "pass" header first, so a wrong password gets 401 before any path
        // is looked at.
        service.register(RequestSourceEnum.DEMAND, "wrong", url);
        TransportException failure = assertThrows(TransportException.class,
                () -> service.getChargesForDemandId(new DemandCreatedDto(42L, 7, 2)));
        // The failure's message must name the service as "api.charges" and carry the 401 status.
        assertTrue(failure.getMessage().contains("api.charges"));
        assertTrue(failure.getMessage().contains("401"));
    }
}
