/*
 * Servlet filter that wraps each HTTP request so that the remote address and host can be taken
 * from configured request headers, then passes the wrapped request down the chain. The header
 * names are read once from init parameters in init and cleared in destroy. Requests that are not
 * HTTP pass through unwrapped. When INFO logging is on, each wrap logs the container's own values
 * next to the substituted ones.
 */
package edu.harvard.cda.cscattributes;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class CscReportFilter implements Filter {

    private static final Logger LOGGER = Logger.getLogger(CscReportFilter.class.getCanonicalName());
    /**
     * The value of each parameter is the name of a request header to read, not an address or host
     * itself.
     */
    public static final String REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM = "remote.addr.substitute.header.name";
    public static final String REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM = "remote.host.substitute.header.name";
    private String remoteAddrSubstituteHeaderName;
    private String remoteHostSubstituteHeaderName;

    @Override
    public void doFilter(ServletRequest sRequest, ServletResponse sResponse, FilterChain fc) throws IOException, ServletException {
        // Only HTTP requests carry headers, so only they are wrapped.
        if (sRequest instanceof HttpServletRequest) {
            sRequest = wrapHttpServletRequest((HttpServletRequest) sRequest);
        }
        fc.doFilter(sRequest, sResponse);
    }

    @Override
    public void init(FilterConfig fc) throws ServletException {
        // getInitParameter gives null for a parameter that is not configured.
        remoteAddrSubstituteHeaderName = fc.getInitParameter(REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM);
        remoteHostSubstituteHeaderName = fc.getInitParameter(REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM);
        // The check keeps the parameter arrays from being built when INFO is disabled.
        if (LOGGER.isLoggable(Level.INFO)) {
            LOGGER.log(Level.INFO, "init-param: {0} = {1}", new Object[]{REMOTE_ADDR_SUBSTITUTE_HEADER_NAME_INIT_PARAM, remoteAddrSubstituteHeaderName});
            LOGGER.log(Level.INFO, "init-param: {0} = {1}", new Object[]{REMOTE_HOST_SUBSTITUTE_HEADER_NAME_INIT_PARAM, remoteHostSubstituteHeaderName});
        }
    }

    @Override
    public void destroy() {
        remoteAddrSubstituteHeaderName = null;
        remoteHostSubstituteHeaderName = null;
    }

    protected ServletRequest wrapHttpServletRequest(HttpServletRequest hsr) {
        // A new wrapper is made for each request, capturing the header names as they are at that
        // moment.
        CscReportHttpServletRequestWrapper wrapper = new CscReportHttpServletRequestWrapper(hsr, remoteAddrSubstituteHeaderName, remoteHostSubstituteHeaderName);
        if (LOGGER.isLoggable(Level.INFO)) {
            // getRequest() returns the wrapped request, so these are the container's values before
            // any substitution.
            ServletRequest sr = wrapper.getRequest();
            String originalRemoteAddr = sr.getRemoteAddr();
            String originalRemoteHost = sr.getRemoteHost();
            LOGGER.log(Level.INFO, "{0} -> {1}", new Object[]{originalRemoteAddr, wrapper.getRemoteAddr()});
            LOGGER.log(Level.INFO, "{0} -> {1}", new Object[]{originalRemoteHost, wrapper.getRemoteHost()});
        }
        return wrapper;
    }
}
