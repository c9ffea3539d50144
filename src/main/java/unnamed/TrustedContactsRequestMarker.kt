/*
 * An empty class that implements ApiRequestMarker and has no fields or behaviour of its own.
 */
package unnamed

class TrustedContactsRequestMarker : ApiRequestMarker {

}
