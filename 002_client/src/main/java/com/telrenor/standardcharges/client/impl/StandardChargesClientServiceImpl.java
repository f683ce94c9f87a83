/*
 * Calls the remote charges service over the shared transport, posting a demand for its
 * cancellation charges or fetching a charge message by demand id. Register must run first: it
 * stores the source name, password and base address in fields that every later request reads for
 * its URL and headers. Each request starts from a fresh header map holding the source and
 * password, then adds the per-call headers.
 */
package com.telrenor.standardcharges.client.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.demand.client.queue.DemandCreatedDto;
import com.telrenor.standardcharges.client.StandardChargesClientService;
import com.telrenor.standardcharges.client.constants.HeaderConstants;
import com.telrenor.standardcharges.client.dto.response.DemandCancellationChargesDto;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StandardChargesClientServiceImpl implements StandardChargesClientService {
	
	private static final String INITIALS = "api.charges";
	private static final String BASE_URL = "/api";
	@Autowired
	private TransportService transportService;
	
	private String clientSource;
	private String password;
	private String webUrl;
	
	@Override
	public void register(RequestSourceEnum requestSourceEnum, String password, String webUrl) {
		// The enum's constant name, not its code, is sent as the "s" header.
		this.clientSource = requestSourceEnum.name();
		this.password = password;
		// For a registered base of X, requests go to X/api/cancel or X/api/{id}/charge/message.
		this.webUrl = webUrl + BASE_URL;
		transportService.registerService(this.webUrl, INITIALS);
	}
	
	@Override
	public DemandCancellationChargesDto getChargesForDemandId(DemandCreatedDto demandDto, final String language) 
			throws TransportException {
		final Map<String, String> headersMap = getHeadersMap();
		headersMap.put("ln", language);
		return transportService.executePost(webUrl + "/cancel", demandDto,
				headersMap, DemandCancellationChargesDto.class, null);
	}
	
	@Override
	public DemandCancellationChargesDto getChargeMessageForDemandId(final Long demandId, final Integer userId,
			final Integer vehicleWeightId, final String language) throws TransportException {
		Map<String, String> headersMap = getHeadersMap();
		// userId, demandId and vehicleWeightId are unboxed via toString, so a null argument throws
		// NullPointerException before any request.
		headersMap.put("uid", userId.toString());
		headersMap.put("ln", language);
		Map<String, String> requestParam = new HashMap<>(3);
		requestParam.put("id", demandId.toString());
		requestParam.put("vid", vehicleWeightId.toString());
		// The demand id is sent twice, in the path and as the "id" parameter; for demand 42 the
		// path ends /api/42/charge/message.
		return transportService.executeGet(webUrl + "/" + demandId + "/charge/message",
				requestParam, headersMap, DemandCancellationChargesDto.class, null);
	}
	
	private Map<String, String> getHeadersMap() {
		// A new map per call keeps per-request headers such as "ln" and "uid" out of other
		// requests.
		Map<String, String> headersMap = new HashMap<>(2);
		headersMap.put("s", this.clientSource);
		headersMap.put(HeaderConstants.PASSWORD, this.password);	
		return headersMap;
	}
}
