package F3

typealias p_2 = Function2<Any?, Any?, Any?>
