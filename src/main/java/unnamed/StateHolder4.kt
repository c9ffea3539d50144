/*
 * Base holder with a fixed input, a mutable nullable output and a free-form attribute map.
 */
package unnamed

abstract class StateHolder4<IN : Any, OUT>(val input: IN, var output: OUT?) {

    var attributes: HashMap<String, Any> = HashMap()

}
