/*
 * Client for a remote charges API. register stores the caller's source, password and base URL and
 * registers that URL with the transport service, and the two lookup methods then send requests
 * under it. Both requests carry the source and password headers from getHeadersMap, and the GET
 * adds a uid header and query parameters. register must run first: until then webUrl, clientSource
 * and password are null, and request URLs begin with "null".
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

public class StandardChargesClientServiceImpl implements StandardChargesClientService {

    /**
     * The name under which the base URL is registered with TransportService.
     */
    private static final String INITIALS = "api.charges";
    private static final String BASE_URL = "/api";

    @Autowired
    private TransportService transportService;

    private String clientSource;
    private String password;
    private String webUrl;

    @Override
    public void register(RequestSourceEnum requestSourceEnum, String password, String url) {
        this.clientSource = requestSourceEnum.name();
        this.password = password;
        // Appends /api here, so a url value U gives U/api, and requests go to U/api/cancel or
        // U/api/charge/communicate.
        this.webUrl = url + BASE_URL;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public DemandCancellationChargesDto getChargesForDemandId(DemandCreatedDto demandCreatedDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        
        // Sends the demand object as the POST body and maps the reply to
        // DemandCancellationChargesDto.
        return transportService.executePost(webUrl + "/cancel", demandCreatedDto, headersMap, DemandCancellationChargesDto.class, null);
    }

    @Override
    public DemandCancellationChargesDto getChargeMessageForDemandId(Long demandId, Integer userId,
                                                                    Integer vehicleWeightId) throws TransportException{
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParam = new HashMap<>(3);
        // These toString calls throw NullPointerException when demandId, userId or vehicleWeightId
        // is null, before any request is sent.
        headersMap.put("uid", userId.toString());
        requestParam.put("id", demandId.toString());
        requestParam.put("vid", vehicleWeightId.toString());

        return transportService.executeGet(webUrl + "/charge/communicate", requestParam,headersMap,
                DemandCancellationChargesDto.class, null);
    }

    /**
     * Returns a new map on each call, so the uid header added by getChargeMessageForDemandId does
     * not carry over into other requests.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put(HeaderConstants.PASSWORD, password);
        return headersMap;
    }

}
