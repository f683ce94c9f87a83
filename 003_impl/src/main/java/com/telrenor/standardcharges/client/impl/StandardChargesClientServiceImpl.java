/*
 * Calls a remote charges API through the shared TransportService and returns the replies as
 * DemandCancellationChargesDto. register must run before any request because it sets the source
 * name, password and base URL that every request reads. Both request methods start from the same
 * base header map, add their own headers, and pass the reply type to the transport.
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

  /**
   * Set only by register and shared by all calls, so a later register changes them for every user
   * of this bean.
   */
  private String clientSource;
  private String password;
  private String webUrl;

  @Override
  public void register(RequestSourceEnum requestSourceEnum, String password, String url) {
    clientSource = requestSourceEnum.name();
    this.password = password;
    // For a url of "x", the base becomes "x/api" and the cancel call posts to "x/api/cancel".
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public DemandCancellationChargesDto getChargesForDemandId(DemandCreatedDto demandCreatedDto,
                                                            String language)
      throws TransportException {

    // A new map on each call keeps one request's extra headers out of the next.
    Map<String, String> headersMap = getHeadersMap();
    headersMap.put("ln", language);

    return transportService
        .executePost(webUrl + "/cancel",
            demandCreatedDto, headersMap, DemandCancellationChargesDto.class, null);
  }

  @Override
  public DemandCancellationChargesDto getChargeMessageForDemandId(Long demandId,
                                                                  Integer userId,
                                                                  Integer vehicleWeightId,
                                                                  String language)
      throws TransportException {

    Map<String, String> headersMap = getHeadersMap();
    // userId and vehicleWeightId must be non-null, since toString on null throws before any
    // request is sent.
    headersMap.put("uid", userId.toString());
    headersMap.put("ln", language);

    Map<String, String> requestParam = new HashMap<>(1);
    requestParam.put("vid", vehicleWeightId.toString());

    // A demandId of 42 gives the path base + "/42/charge/message", with vid passed as a request
    // parameter.
    return transportService
        .executeGet(webUrl + "/" + demandId + "/charge/message", requestParam, headersMap,
            DemandCancellationChargesDto.class, null);
  }

  private Map<String, String> getHeadersMap() {
    // Holds the two headers every request needs, and callers add their own.
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientSource);
    headersMap.put(HeaderConstants.PASSWORD, password);
    return headersMap;
  }
}
