package com.cybemex.hss.myverizon.atomic.models

/**
 * Where a list draws its divider lines: under every row but the last (BETWEEN), all rows,
 * all but the first's top, or all but the last's bottom.
 */
enum class LineStyle {
    ALL, BETWEEN, ALLEXCEPTTOP, ALLEXCEPTBOTTOM
}
