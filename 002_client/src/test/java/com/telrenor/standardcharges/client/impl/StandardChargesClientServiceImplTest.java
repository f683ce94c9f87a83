/*
 * Starts its own ChargesServer on a free port and its own Spring context inside one test. It
 * checks that the language argument picks the message template. try-with-resources closes the
 * context, and finally stops the server even when an assertion fails.
 */
package com.telrenor.standardcharges.client.impl;

import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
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
		final HttpServer server = ChargesServer.start(0, "secret");
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
				TransportService.class, StandardChargesClientServiceImpl.class)) {
			final StandardChargesClientService service = context.getBean(StandardChargesClientService.class);
			service.register(RequestSourceEnum.DEMAND, "secret", "http://127.0.0.1:" + server.getAddress().getPort());
			// With "es", vehicle weight id 2 gives 100, which is filled into the Spanish template
			// with demand 42.
			final DemandCancellationChargesDto charges = service.getChargesForDemandId(new DemandCreatedDto(42L, 7, 2), "es");
			assertEquals(100, charges.getChargeAmount());
			assertEquals("Cancelar la demanda 42 cuesta 100", charges.getMessage());
			// Vehicle weight id 1 is the cheapest entry, 50. "en" selects the English template.
			final DemandCancellationChargesDto message = service.getChargeMessageForDemandId(43L, 7, 1, "en");
			assertEquals(50, message.getChargeAmount());
			assertEquals("Cancelling demand 43 costs 50", message.getMessage());
		} finally {
			// stop(0) shuts the server down at once, without waiting for open exchanges to finish.
			server.stop(0);
		}
	}
}
