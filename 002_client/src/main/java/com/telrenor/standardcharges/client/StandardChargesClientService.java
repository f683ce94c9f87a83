/*
 * Contract for asking a remote charges service about demand cancellation charges; register must
 * supply the caller's source, password and base address before either lookup is made.
 */
package com.telrenor.standardcharges.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;

public interface StandardChargesClientService {

	/**
	 * Stores connection details on the implementation for use by both lookups.
	 */
	void register(RequestSourceEnum requestSourceEnum, String password, String webUrl);

	DemandCancellationChargesDto getChargesForDemandId(DemandCreatedDto demandCreatedDto, String language)
			throws TransportException;

	DemandCancellationChargesDto getChargeMessageForDemandId(Long demandId, Integer userId, Integer vehicleWeightId,
			String language) throws TransportException;
}
