package com.dalsalix.messenger.codec.protobuf.v3;
import unnamed.jj;
import unnamed.jl;

public final class PRTCVoip {
	private PRTCVoip() {}
	public static void registerAllExtensions(jl registry) {
	}
	static jj.g descriptor;
	public static jj.g getDescriptor() {
		return descriptor;
	}
	// Builds the file descriptor from the serialized data, depending on PIMEBasic.
	static {
		java.lang.String[] descriptorData = {
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
		};
		PRTCVoip$1 assigner = new PRTCVoip$1();
		jj.g
			.a(descriptorData,
					new jj.g[] {
						com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic.getDescriptor(),
					}, assigner);
	}
};
