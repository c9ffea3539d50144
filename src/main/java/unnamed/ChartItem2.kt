/*
 * Display copy of one chart entry, holding its bottom label, colour code and value.
 */
package unnamed

class ChartItem2(val bottomTitle: String?, val colorCode: String?, val value: String?)
