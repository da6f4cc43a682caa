package edu.harvard.cda.cscattributes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * 
 * Sets the request ip address and request hostname to substitutes, when these are provided.
 * 
 */
public class CscReportHttpServletRequestWrapper extends HttpServletRequestWrapper {

    private String remoteAddrHeaderNameSubstitute;
    private String remoteHostHeaderNameSubstitute;

    /**
     * Built only within this package, by CscReportFilter.
     */
    CscReportHttpServletRequestWrapper(HttpServletRequest hsr, String remoteAddrHeaderNameSubstitute, String remoteHostHeaderNameSubstitute) {
        super(hsr);
        this.remoteAddrHeaderNameSubstitute = remoteAddrHeaderNameSubstitute;
        this.remoteHostHeaderNameSubstitute = remoteHostHeaderNameSubstitute;
    }

    /**
     * A header that is present, even if empty, replaces the container value; only a missing header
     * falls back.
     */
    @Override
    public String getRemoteAddr() {
        String remoteAddr = getHeader(remoteAddrHeaderNameSubstitute); // null if substitute missing in configuration
        if (null == remoteAddr) {
            remoteAddr = super.getRemoteAddr();
        }
        return remoteAddr;
    }

    @Override
    public String getRemoteHost() {
        String remoteHost = getHeader(remoteHostHeaderNameSubstitute); // null if substitute missing in configuration
        if (null == remoteHost) {
            remoteHost = super.getRemoteHost();
        }
        return remoteHost;
    }
}
