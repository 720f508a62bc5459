package com.syrinor.Response;

/**
 * The answer to SaveOredr, read like PostResponse. Callers only check that the call succeeded.
 */
public class ResponseOrderNow extends PostResponse {
}
