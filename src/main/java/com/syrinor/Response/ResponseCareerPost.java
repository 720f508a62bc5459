package com.syrinor.Response;

/**
 * The answer to PostCVDetails, read like PostResponse. Callers only check that the call succeeded.
 */
public class ResponseCareerPost extends PostResponse {
}
