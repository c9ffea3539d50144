/*
 * State holder that takes a parameter map as input and keeps null as its only output.
 */
package unnamed

class ParamsSession
protected constructor() : StateHolder4<Map<String, Any>, Nothing>(null!!, null)
