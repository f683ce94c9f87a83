package com.telrenor.standardcharges.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;

/**
 * Both fetch methods declare TransportException, so every caller has to handle a failed remote
 * call; neither returns a fallback value.
 */
public interface StandardChargesClientService
{
    /**
     * Takes the url and password for one request source, because the fetch methods carry no source
     * or credentials of their own.
     */
    void register(RequestSourceEnum requestSource, String password, String url);

    /**
     * This method fetches charges for demand.
     *
     * @param demandCreated Demand object through which charge will be fetched.
     *
     * @return Returns charges for demand
     *
     * @throws TransportException if the charges could not be fetched
     */
    DemandCancellationChargesDto getChargesForDemandId(DemandCreatedDto demandCreated) throws TransportException;

    /**
     * This method fetches a message describing charges for an order (DeliveryTrip) that
     * will be applied in case demand is cancelled during a cancellation stage.
     * @param demandId Demand whose charges are looked up.
     * @param userId User the charges apply to.
     * @param vehicleWeightId Vehicle weight the charges are worked out for.
     * @return A description of Charges for cancelling demand at specific cancellation stage.
     */
    DemandCancellationChargesDto getChargeMessageForDemandId(Long demandId, Integer userId, Integer vehicleWeightId) throws TransportException;
}
