/*
 * Parses the demand, user and vehicle weight ids from the command line before any Spring setup. A
 * bad number or fewer than six arguments therefore throws before a context exists. It then
 * registers the password and URL, calls the charges call and then the message call with the same
 * ids, and prints one line for each. Only TransportException is caught.
 */
package com.telrenor.standardcharges.example;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.StandardChargesClientService;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;
import com.telrenor.standardcharges.client.impl.StandardChargesClientServiceImpl;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does the host's part: a Spring context injects TransportService into the impl, which is
 * registered, then asked for both charges. Args: URL PASSWORD DEMAND_ID USER_ID VEHICLE_WEIGHT_ID
 * LANGUAGE.
 */
public class ChargesExample {

    public static void main(final String[] args) {
        // Long.valueOf and Integer.valueOf throw NumberFormatException on bad input; it is not
        // caught below, so main ends with it.
        final Long demandId = Long.valueOf(args[2]);
        final Integer userId = Integer.valueOf(args[3]);
        final Integer vehicleWeightId = Integer.valueOf(args[4]);
        final String language = args[5];
        try (AnnotationConfigApplicationContext context =
                     new AnnotationConfigApplicationContext(TransportService.class, StandardChargesClientServiceImpl.class)) {
            final StandardChargesClientService service = context.getBean(StandardChargesClientService.class);
            // register takes the password first and the URL second, the reverse of their order on
            // the command line.
            service.register(RequestSourceEnum.DEMAND, args[1], args[0]);
            print("charges", service.getChargesForDemandId(new DemandCreatedDto(demandId, userId, vehicleWeightId), language));
            // Reached only if the first call succeeded; a TransportException there skips this
            // call.
            print("message", service.getChargeMessageForDemandId(demandId, userId, vehicleWeightId, language));
        } catch (TransportException e) {
            // The failure is printed and main returns normally; the context is still closed by the
            // try-with-resources.
            e.printStackTrace();
        }
    }

    private static void print(final String call, final DemandCancellationChargesDto answer) {
        // String concatenation prints "null" for a missing amount or message. For example, an
        // amount of 100 gives "charges: 100 (…)".
        System.out.println(call + ": " + answer.getChargeAmount() + " (" + answer.getMessage() + ")");
    }
}
