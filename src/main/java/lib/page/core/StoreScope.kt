package lib.page.core

/** What an intent block sees: the current state, a reducer and the side-effect channel. */
class StoreScope<STATE : Any, SIDE_EFFECT : Any>(
    internal val container: OrbitContainer<STATE, SIDE_EFFECT>
) {
    val state: STATE get() = container.currentState
}

/** What a reducer sees: the state it turns into the next one. */
class ReducerScope<STATE : Any>(val state: STATE)

suspend fun <S : Any, SE : Any> StoreScope<S, SE>.reduce(reducer: ReducerScope<S>.() -> S) {
    container.update(reducer)
}

suspend fun <S : Any, SE : Any> StoreScope<S, SE>.postSideEffect(sideEffect: SE) {
    container.send(sideEffect)
}

suspend fun <S : Any, SE : Any> StoreScope<S, SE>.emit(sideEffect: SE) {
    container.send(sideEffect)
}
