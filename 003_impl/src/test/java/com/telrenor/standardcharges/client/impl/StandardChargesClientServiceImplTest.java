/*
 * Starts a ChargesServer on a free port and a Spring context with TransportService and the impl,
 * then checks both calls with an explicit language. The context is closed by try-with-resources,
 * and the server is stopped in finally so a failed assertion does not leave it bound.
 */
package com.telrenor.standardcharges.client.impl;

import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.StandardChargesClientService;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import stubs.ChargesServer;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StandardChargesClientServiceImplTest {

  @Test
  void fetchesChargesAndMessageInTheLanguageAsked() throws Exception {
    HttpServer server = ChargesServer.start(0, "secret");
    try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
        TransportService.class, StandardChargesClientServiceImpl.class)) {
      StandardChargesClientService service = context.getBean(StandardChargesClientService.class);
      service.register(RequestSourceEnum.DEMAND, "secret", "http://127.0.0.1:" + server.getAddress().getPort());
      // Vehicle weight id 3 is charged 200, and "en" gives the English template with demand 42.
      DemandCancellationChargesDto charges = service.getChargesForDemandId(new DemandCreatedDto(42L, 7, 3), "en");
      assertEquals(200, charges.getChargeAmount());
      assertEquals("Cancelling demand 42 costs 200", charges.getMessage());
      // Vehicle weight id 2 is charged 100; "es" switches the message to the Spanish template for
      // demand 43.
      DemandCancellationChargesDto message = service.getChargeMessageForDemandId(43L, 7, 2, "es");
      assertEquals(100, message.getChargeAmount());
      assertEquals("Cancelar la demanda 43 cuesta 100", message.getMessage());
    } finally {
      // Runs even when an assertion above throws, so the port is always released.
      server.stop(0);
    }
  }
}
