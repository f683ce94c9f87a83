package com.telrenor.athena.base.dto;

/**
 * Stand-in for the maker's athena library: the base of the response DTOs. Nothing calls a member
 * of it.
 */
public class BaseResponseDTO
{
}
