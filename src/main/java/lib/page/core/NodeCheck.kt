/*
 * Provides two families of null-tolerant extension functions over the page node model: same*
 * functions that decide whether two nodes are structurally equal, and is*Complete functions that
 * decide whether a node has its required fields filled in. Both families recurse through nested
 * nodes by calling their sibling functions, for example statement to record to range to tag, or
 * condition to plan to binding. They branch on node subtypes with when expressions. Leaf values
 * are handed to isSameValue, matchesValue, isSet, isValid and hasValue. No state is shared, so the
 * functions can be called in any order.
 */
package lib.page.core

import lib.page.core.Bound.LowerBound
import lib.page.core.Bound.UpperBound
import lib.page.core.Condition
import lib.page.core.Condition.Comparison
import lib.page.core.Expression
import lib.page.core.Expression.CallExpression
import lib.page.core.Expression.FieldExpression
import lib.page.core.Expression.GroupExpression
import lib.page.core.Expression.LambdaExpression
import lib.page.core.Expression.LiteralExpression
import lib.page.core.Header
import lib.page.core.Limit
import lib.page.core.Limit.LowerLimit
import lib.page.core.Limit.UpperLimit
import lib.page.core.Meta
import lib.page.core.Node.Label
import lib.page.core.Operand
import lib.page.core.Operand.BinaryOperand
import lib.page.core.Operand.UnaryOperand
import lib.page.core.Plan
import lib.page.core.Plan.BranchPlan
import lib.page.core.Plan.LeafPlan
import lib.page.core.Range
import lib.page.core.Record
import lib.page.core.Signature
import lib.page.core.Span
import lib.page.core.Statement
import lib.page.core.Step
import lib.page.core.Step.FilterStep
import lib.page.core.Step.JoinStep
import lib.page.core.Step.ValueStep
import lib.page.core.Tag
import lib.page.core.Assignment
import lib.page.core.Binding
import lib.page.core.Bound
import lib.page.core.TypeArgument
import lib.page.core.TypeArgument.ConcreteArgument
import lib.page.core.TypeArgument.StarProjection

/**
 * Structural equality helpers: two nulls are equal, otherwise the fields are compared pairwise.
 */
fun Header?.sameHeader(other: Header?): Boolean =
    this == null && other == null ||
        this?.key.isSameValue(other?.key) &&
        this?.type.isSameValue(other?.type) &&
        this?.kind.isSameValue(other?.kind) &&
        this?.name.isSameValue(other?.name)

/**
 * Branches on the receiver's subtype; if the other node has a different subtype, its is-check
 * fails before any field is read, so the result is false. Call arguments are compared position by
 * position: [Star, Concrete(a)] against [Concrete(a), Star] fails at index 0. A null argument list
 * is turned into an empty one first, so null and [] match. Lambda bounds and limits are compared
 * through sameBound and sameLimit.
 */
fun Expression?.sameExpression(other: Expression?): Boolean =
    when (this) {
        // A null receiver equals only a null other. The when has no else branch, so any new
        // Expression subtype needs its own branch here.
        null -> other == null
        is LiteralExpression ->
            other is LiteralExpression &&
                data.name.isSameValue(other.data.name)
        is CallExpression ->
            data.items.orEmpty().let { items ->
                other is CallExpression &&
                    data.name.isSameValue(other.data.name) &&
                    data.target.isSameValue(other.data.target) &&
                    data.qualifier.isSameValue(other.data.qualifier) &&
                    other.data.items.orEmpty().let { otherItems ->
                        items.size == otherItems.size &&
                            items.indices.all { index ->
                                items[index].sameArgument(otherItems[index])
                            }
                    } &&
                    data.options.isSameValue(other.data.options) &&
                    data.modifier.isSameValue(other.data.modifier) &&
                    data.suffix.isSameValue(other.data.suffix)
            }
        is FieldExpression ->
            other is FieldExpression &&
                data.name.isSameValue(other.data.name) &&
                data.field.matchesValue(other.data.field)
        is LambdaExpression ->
            other is LambdaExpression &&
                data.from.sameBound(other.data.from) &&
                data.to.sameBound(other.data.to) &&
                data.step.matchesValue(other.data.step) &&
                data.limit.sameLimit(other.data.limit)
        is GroupExpression ->
            other is GroupExpression &&
                data.name.isSameValue(other.data.name) &&
                data.header.sameHeader(other.data.header)
    }

/**
 * Because && binds tighter than ||, the result is true either when both are null or when every
 * field comparison holds. Meta, record and span are compared through their own comparators, and
 * the record comparison reaches down into range and tag.
 */
fun Statement?.sameStatement(other: Statement?): Boolean =
    this == null && other == null ||
        this?.name.isSameValue(other?.name) &&
        this?.meta.sameMeta(other?.meta) &&
        this?.body.isSameValue(other?.body) &&
        this?.record.sameRecord(other?.record) &&
        this?.span.sameSpan(other?.span)

/**
 * All four meta fields are plain values compared through isSameValue.
 */
fun Meta?.sameMeta(other: Meta?): Boolean =
    this == null && other == null ||
        this?.kind.isSameValue(other?.kind) &&
        this?.source.isSameValue(other?.source) &&
        this?.version.isSameValue(other?.version) &&
        this?.name.isSameValue(other?.name)

/**
 * Reached from sameRange for both of a range's fields.
 */
fun Tag?.sameTag(other: Tag?): Boolean =
    this == null && other == null ||
        this?.name.isSameValue(other?.name) &&
        this?.value.isSameValue(other?.value)

/**
 * Comparison is the only branch, and its left side is compared as a whole plan tree through
 * samePlan.
 */
fun Condition?.sameCondition(other: Condition?): Boolean =
    when (this) {
        null -> other == null
        is Comparison ->
            other is Comparison &&
                data.name.isSameValue(other.data.name) &&
                data.left.samePlan(other.data.left) &&
                data.span.sameSpan(other.data.span)
    }

/**
 * The items field is compared as one value through isSameValue. It is not compared element by
 * element the way sameExpression compares call arguments.
 */
fun Signature?.sameSignature(other: Signature?): Boolean =
    this == null && other == null ||
        this?.first.isSameValue(other?.first) &&
        this?.second.isSameValue(other?.second) &&
        this?.items.isSameValue(other?.items) &&
        this?.name.isSameValue(other?.name) &&
        this?.third.isSameValue(other?.third) &&
        this?.value.isSameValue(other?.value)

/**
 * Star projections carry no data, so any two of them are equal. Concrete arguments match on name
 * alone.
 */
fun TypeArgument?.sameArgument(other: TypeArgument?): Boolean =
    when (this) {
        null -> other == null
        is StarProjection -> other is StarProjection
        is ConcreteArgument ->
            other is ConcreteArgument &&
                data.name.isSameValue(other.data.name)
    }

/**
 * Both value and name must match. Used for the bindings inside leaf and branch plans.
 */
fun Binding?.sameBinding(other: Binding?): Boolean =
    this == null && other == null ||
        this?.value.isSameValue(other?.value) &&
        this?.name.isSameValue(other?.name)

/**
 * A label is compared by its name only.
 */
fun Label?.sameLabel(other: Label?): Boolean =
    this == null && other == null ||
        this?.name.isSameValue(other?.name)

/**
 * A binary and a unary operand never match, even when their names are equal, because the subtype
 * check comes first.
 */
fun Operand?.sameOperand(other: Operand?): Boolean =
    when (this) {
        null -> other == null
        is BinaryOperand ->
            other is BinaryOperand &&
                data.value.isSameValue(other.data.value) &&
                data.name.isSameValue(other.data.name)
        is UnaryOperand ->
            other is UnaryOperand &&
                data.name.isSameValue(other.data.name)
    }

/**
 * Both fields of a range are tags, so each one is compared through sameTag.
 */
fun Range?.sameRange(other: Range?): Boolean =
    this == null && other == null ||
        this?.name.sameTag(other?.name) &&
        this?.upper.sameTag(other?.upper)

/**
 * A LowerBound also compares its value, while an UpperBound is compared by name only.
 */
fun Bound?.sameBound(other: Bound?): Boolean =
    when (this) {
        null -> other == null
        is LowerBound ->
            other is LowerBound &&
                data.name.isSameValue(other.data.name) &&
                data.value.isSameValue(other.data.value)
        is UpperBound ->
            other is UpperBound &&
                data.name.isSameValue(other.data.name)
    }

/**
 * Same shape as sameBound: only LowerLimit carries a value that takes part in the comparison.
 */
fun Limit?.sameLimit(other: Limit?): Boolean =
    when (this) {
        null -> other == null
        is LowerLimit ->
            other is LowerLimit &&
                data.name.isSameValue(other.data.name) &&
                data.value.isSameValue(other.data.value)
        is UpperLimit ->
            other is UpperLimit &&
                data.name.isSameValue(other.data.name)
    }

/**
 * The record's type field is a Range, so the comparison continues into sameRange and then sameTag.
 */
fun Record?.sameRecord(other: Record?): Boolean =
    this == null && other == null ||
        this?.name.isSameValue(other?.name) &&
        this?.key.isSameValue(other?.key) &&
        this?.kind.isSameValue(other?.kind) &&
        this?.type.sameRange(other?.type)

/**
 * LeafPlan compares one binding. BranchPlan compares second, third and fourth each against the
 * same slot on the other plan, so two branch plans with swapped bindings do not match.
 */
fun Plan?.samePlan(other: Plan?): Boolean =
    when (this) {
        null -> other == null
        is LeafPlan ->
            other is LeafPlan &&
                data.name.isSameValue(other.data.name) &&
                data.span.sameSpan(other.data.span) &&
                data.binding.sameBinding(other.data.binding)
        is BranchPlan ->
            other is BranchPlan &&
                data.name.isSameValue(other.data.name) &&
                data.span.sameSpan(other.data.span) &&
                data.second.sameBinding(other.data.second) &&
                data.third.sameBinding(other.data.third) &&
                data.fourth.sameBinding(other.data.fourth)
    }

/**
 * JoinStep reads left and right through safe calls. When a side is null, its value and name are
 * passed to isSameValue as null.
 */
fun Step?.sameStep(other: Step?): Boolean =
    when (this) {
        null -> other == null
        is ValueStep ->
            other is ValueStep &&
                data.value.isSameValue(other.data.value) &&
                data.name.isSameValue(other.data.name)
        is FilterStep ->
            other is FilterStep &&
                data.name.isSameValue(other.data.name)
        is JoinStep ->
            other is JoinStep &&
                data.name.isSameValue(other.data.name) &&
                data.left?.value.isSameValue(other.data.left?.value) &&
                data.left?.name.isSameValue(other.data.left?.name) &&
                data.right?.value.isSameValue(other.data.right?.value) &&
                data.right?.name.isSameValue(other.data.right?.name)
    }

/**
 * A span matches only if name, end and value all match.
 */
fun Span?.sameSpan(other: Span?): Boolean =
    this == null && other == null ||
        this?.name.isSameValue(other?.name) &&
        this?.end.isSameValue(other?.end) &&
        this?.value.isSameValue(other?.value)

/**
 * Name and value are operands, so they go through sameOperand, where binary and unary subtypes
 * never match each other.
 */
fun Assignment?.sameAssignment(other: Assignment?): Boolean =
    this == null && other == null ||
        this?.kind.isSameValue(other?.kind) &&
        this?.name.sameOperand(other?.name) &&
        this?.value.sameOperand(other?.value)

/**
 * Used by isExpressionComplete for call arguments: a null or star argument needs nothing more,
 * while a concrete argument needs its name set.
 */
fun TypeArgument?.isArgumentResolved(): Boolean =
    when (this) {
        // A missing argument is treated as resolved, just like a null node counts as complete.
        null -> true
        is StarProjection -> true
        is ConcreteArgument -> data.name.isSet()
    }

/**
 * Completion helpers: a null node counts as complete, otherwise its required fields are checked.
 */
fun Header?.isHeaderComplete(): Boolean =
    this == null ||
        key.isSet() &&
        type.isSet() &&
        kind.isSet() &&
        name.isSet()

/**
 * Follows sameExpression branch by branch. For a call, every argument must pass
 * isArgumentResolved; an empty or null argument list passes, because all over no elements returns
 * true.
 */
fun Expression?.isExpressionComplete(): Boolean =
    when (this) {
        // The when has no else branch, so a new Expression subtype needs a completion rule here as
        // well as in sameExpression.
        null -> true
        is LiteralExpression -> data.name.isSet()
        is CallExpression ->
            data.name.isSet() &&
                data.target.isSet() &&
                data.qualifier.isSet() &&
                data.items.orEmpty().all { it.isArgumentResolved() } &&
                data.options.isSet() &&
                data.modifier.isSet() &&
                data.suffix.isSet()
        is FieldExpression ->
            data.name.isSet() &&
                data.field.hasValue()
        is LambdaExpression ->
            data.from.isBoundComplete() &&
                data.to.isBoundComplete() &&
                data.step.hasValue() &&
                data.limit.isLimitComplete()
        is GroupExpression ->
            data.name.isSet() &&
                data.header.isHeaderComplete()
    }

/**
 * The statement's name is checked with isValid and its body with isSet. Meta, record and span use
 * their own completion functions, where a null child counts as complete.
 */
fun Statement?.isStatementComplete(): Boolean =
    this == null ||
        name.isValid() &&
        meta.isMetaComplete() &&
        body.isSet() &&
        record.isRecordComplete() &&
        span.isSpanComplete()

/**
 * All four meta fields go through isValid rather than isSet.
 */
fun Meta?.isMetaComplete(): Boolean =
    this == null ||
        kind.isValid() &&
        source.isValid() &&
        version.isValid() &&
        name.isValid()

/**
 * A tag is complete only when both its name and its value are set.
 */
fun Tag?.isTagComplete(): Boolean =
    this == null ||
        name.isSet() &&
        value.isSet()

/**
 * The comparison's left plan must itself be complete, which in turn checks its span and bindings.
 */
fun Condition?.isConditionComplete(): Boolean =
    when (this) {
        null -> true
        is Comparison ->
            data.name.isSet() &&
                data.left.isPlanComplete() &&
                data.span.isSpanComplete()
    }

/**
 * The first four fields are checked with isSet, while third and value are checked with isValid.
 */
fun Signature?.isSignatureComplete(): Boolean =
    this == null ||
        first.isSet() &&
        second.isSet() &&
        items.isSet() &&
        name.isSet() &&
        third.isValid() &&
        value.isValid()

/**
 * A null binding passes, so branch plans with empty binding slots can still be complete.
 */
fun Binding?.isBindingComplete(): Boolean =
    this == null ||
        value.isSet() &&
        name.isSet()

fun Label?.isLabelComplete(): Boolean =
    this == null ||
        name.isSet()

/**
 * A binary operand checks both fields with isValid, while a unary operand checks its name with
 * isSet.
 */
fun Operand?.isOperandComplete(): Boolean =
    when (this) {
        null -> true
        is BinaryOperand ->
            data.value.isValid() &&
                data.name.isValid()
        is UnaryOperand ->
            data.name.isSet()
    }

/**
 * A range is complete when both of its tags are complete, and a null tag passes.
 */
fun Range?.isRangeComplete(): Boolean =
    this == null ||
        name.isTagComplete() &&
        upper.isTagComplete()

/**
 * A LowerBound also needs its value set; an UpperBound needs only its name.
 */
fun Bound?.isBoundComplete(): Boolean =
    when (this) {
        null -> true
        is LowerBound ->
            data.name.isSet() &&
                data.value.isSet()
        is UpperBound ->
            data.name.isSet()
    }

/**
 * Same rule as bounds: only LowerLimit requires a value.
 */
fun Limit?.isLimitComplete(): Boolean =
    when (this) {
        null -> true
        is LowerLimit ->
            data.name.isSet() &&
                data.value.isSet()
        is UpperLimit ->
            data.name.isSet()
    }

/**
 * The record's type is a Range, so completeness continues through isRangeComplete and then
 * isTagComplete.
 */
fun Record?.isRecordComplete(): Boolean =
    this == null ||
        name.isSet() &&
        key.isSet() &&
        kind.isSet() &&
        type.isRangeComplete()

/**
 * For a LeafPlan the span is checked only when it is present, so a null span does not make the
 * plan incomplete. A BranchPlan requires all three bindings to be complete, and each of them may
 * be null.
 */
fun Plan?.isPlanComplete(): Boolean =
    when (this) {
        null -> true
        is LeafPlan ->
            data.name.isValid() &&
                (data.span?.isSpanComplete() ?: true) &&
                data.binding.isBindingComplete()
        is BranchPlan ->
            data.name.isValid() &&
                data.span.isSpanComplete() &&
                data.second.isBindingComplete() &&
                data.third.isBindingComplete() &&
                data.fourth.isBindingComplete()
    }

/**
 * For JoinStep, a null left or right side sends null values into isValid through the safe calls.
 */
fun Step?.isStepComplete(): Boolean =
    when (this) {
        null -> true
        is ValueStep ->
            data.value.isSet() &&
                data.name.isSet()
        is FilterStep ->
            data.name.isValid()
        is JoinStep ->
            data.name.isValid() &&
                data.left?.value.isValid() &&
                data.left?.name.isValid() &&
                data.right?.value.isValid() &&
                data.right?.name.isValid()
    }

/**
 * All three span fields must be set; a null span passes.
 */
fun Span?.isSpanComplete(): Boolean =
    this == null ||
        name.isSet() &&
        end.isSet() &&
        value.isSet()

/**
 * Both operands go through isOperandComplete, which accepts a null operand, so only kind must
 * always pass isValid.
 */
fun Assignment?.isAssignmentComplete(): Boolean =
    this == null ||
        kind.isValid() &&
        name.isOperandComplete() &&
        value.isOperandComplete()
