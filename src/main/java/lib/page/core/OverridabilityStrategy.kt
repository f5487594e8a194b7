/*
 * Decides overridability between two descriptors by comparing only whether each is suspended. It
 * answers only when both are FunctionDescriptors with the same name, and returns UNKNOWN in every
 * other case.
 */
package lib.page.core

class OverridabilityStrategy : OverridabilityRule {

    override fun getOverridability(
        superDescriptor: Descriptor,
        subDescriptor: Descriptor,
        context: OverridingContext?
    ): OverridabilityRule.Result {
        if (subDescriptor !is FunctionDescriptor || superDescriptor !is FunctionDescriptor) {
            return OverridabilityRule.Result.UNKNOWN
        }

        if (subDescriptor.name != superDescriptor.name) return OverridabilityRule.Result.UNKNOWN

        // With both suspended the result is OVERRIDABLE, and with neither it stays UNKNOWN. If
        // exactly one is suspended, for example a suspended sub against a plain super, the result
        // is INCOMPATIBLE.
        return if (subDescriptor.isSuspended && superDescriptor.isSuspended) {
            OverridabilityRule.Result.OVERRIDABLE
        } else if (!subDescriptor.isSuspended && !superDescriptor.isSuspended) {
            OverridabilityRule.Result.UNKNOWN
        } else {
            OverridabilityRule.Result.INCOMPATIBLE
        }

    }

    override fun getContractKind() = OverridabilityRule.ContractKind.BOTH

}
