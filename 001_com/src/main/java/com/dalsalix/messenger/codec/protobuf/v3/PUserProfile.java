package com.dalsalix.messenger.codec.protobuf.v3;

import unnamed.ja;

public final class PUserProfile {
    private PUserProfile() {}
    public static void registerAllExtensions(
            unnamed.jl registry) {
    }
    public interface UserProfileReqOrBuilder
            extends unnamed.jy {

        boolean hasReqBase();

        PIMEBasic.ClientReqBase getReqBase();

        PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder();


        boolean hasAction();

        UserProfileReqAction getAction();

        boolean hasParam();

        UserProfileItem getParam();

        UserProfileItemOrBuilder getParamOrBuilder();

        java.util.List<UserProfileItem>
        getBatchParamsList();

        UserProfileItem getBatchParams(int index);

        int getBatchParamsCount();

        java.util.List<? extends UserProfileItemOrBuilder>
        getBatchParamsOrBuilderList();

        UserProfileItemOrBuilder getBatchParamsOrBuilder(
                int index);
    }
    public static class UserProfileReq extends
            unnamed.jo
            implements UserProfileReqOrBuilder {

        protected UserProfileReq(Builder builder) {
            super(builder);
        }
        protected UserProfileReq(boolean noInit) {}

        protected static UserProfileReq defaultInstance = new UserProfileReq(true);
        public static UserProfileReq getDefaultInstance() {
            return defaultInstance;
        }

        public UserProfileReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final unnamed.jj.a
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
        }

        protected unnamed.jo.g
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int REQBASE_FIELD_NUMBER = 1;
        private PIMEBasic.ClientReqBase reqBase_;

        public boolean hasReqBase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PIMEBasic.ClientReqBase getReqBase() {
            return reqBase_;
        }

        public PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder() {
            return reqBase_;
        }

        public static final int ACTION_FIELD_NUMBER = 2;
        private UserProfileReqAction action_;

        public boolean hasAction() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public UserProfileReqAction getAction() {
            return action_;
        }

        public static final int PARAM_FIELD_NUMBER = 3;
        private UserProfileItem param_;

        public boolean hasParam() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public UserProfileItem getParam() {
            return param_;
        }

        public UserProfileItemOrBuilder getParamOrBuilder() {
            return param_;
        }

        public static final int BATCHPARAMS_FIELD_NUMBER = 4;
        private java.util.List<UserProfileItem> batchParams_;

        public java.util.List<UserProfileItem> getBatchParamsList() {
            return batchParams_;
        }

        public java.util.List<? extends UserProfileItemOrBuilder>
        getBatchParamsOrBuilderList() {
            return batchParams_;
        }

        public int getBatchParamsCount() {
            return batchParams_.size();
        }

        public UserProfileItem getBatchParams(int index) {
            return batchParams_.get(index);
        }

        public UserProfileItemOrBuilder getBatchParamsOrBuilder(
                int index) {
            return batchParams_.get(index);
        }

        private void initFields() {
            reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            action_ = UserProfileReqAction.GET_PROFILE;
            param_ = UserProfileItem.getDefaultInstance();
            batchParams_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasReqBase()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAction()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasParam()) {
                if (!getParam().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getBatchParamsCount(); i++) {
                if (!getBatchParams(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(unnamed.jc output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, reqBase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.d(2, action_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, param_);
            }
            for (int i = 0; i < batchParams_.size(); i++) {
                output.b(4, batchParams_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += unnamed.jc
                        .e(1, reqBase_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += unnamed.jc
                        .h(2, action_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += unnamed.jc
                        .e(3, param_);
            }
            for (int i = 0; i < batchParams_.size(); i++) {
                size += unnamed.jc
                        .e(4, batchParams_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserProfileReq parseFrom(
                unnamed.ja data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileReq parseFrom(
                unnamed.ja data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileReq parseFrom(byte[] data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileReq parseFrom(
                byte[] data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileReq parseFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileReq parseDelimitedFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileReq parseFrom(
                unnamed.jb input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileReq parseFrom(
                unnamed.jb input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserProfileReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                unnamed.jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                unnamed.jo.a<Builder>
                implements UserProfileReqOrBuilder {
            public static final unnamed.jj.a
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
            }

            protected unnamed.jo.g
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(unnamed.jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (unnamed.jo.alwaysUseFieldBuilders) {
                    getReqBaseFieldBuilder();
                    getParamFieldBuilder();
                    getBatchParamsFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (reqBaseBuilder_ == null) {
                    reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                } else {
                    reqBaseBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = UserProfileReqAction.GET_PROFILE;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (paramBuilder_ == null) {
                    param_ = UserProfileItem.getDefaultInstance();
                } else {
                    paramBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (batchParamsBuilder_ == null) {
                    batchParams_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    batchParamsBuilder_.e();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public unnamed.jj.a
            getDescriptorForType() {
                return UserProfileReq.getDescriptor();
            }

            public UserProfileReq getDefaultInstanceForType() {
                return UserProfileReq.getDefaultInstance();
            }

            public UserProfileReq build() {
                UserProfileReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private UserProfileReq buildParsed()
                    throws unnamed.js {
                UserProfileReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public UserProfileReq buildPartial() {
                UserProfileReq result = new UserProfileReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (reqBaseBuilder_ == null) {
                    result.reqBase_ = reqBase_;
                } else {
                    result.reqBase_ = reqBaseBuilder_.d();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (paramBuilder_ == null) {
                    result.param_ = param_;
                } else {
                    result.param_ = paramBuilder_.d();
                }
                if (batchParamsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        batchParams_ = java.util.Collections.unmodifiableList(batchParams_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.batchParams_ = batchParams_;
                } else {
                    result.batchParams_ = batchParamsBuilder_.f();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(unnamed.jv other) {
                if (other instanceof UserProfileReq) {
                    return mergeFrom((UserProfileReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserProfileReq other) {
                if (other == UserProfileReq.getDefaultInstance()) return this;
                if (other.hasReqBase()) {
                    mergeReqBase(other.getReqBase());
                }
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasParam()) {
                    mergeParam(other.getParam());
                }
                if (batchParamsBuilder_ == null) {
                    if (!other.batchParams_.isEmpty()) {
                        if (batchParams_.isEmpty()) {
                            batchParams_ = other.batchParams_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureBatchParamsIsMutable();
                            batchParams_.addAll(other.batchParams_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.batchParams_.isEmpty()) {
                        if (batchParamsBuilder_.d()) {
                            batchParamsBuilder_.b();
                            batchParamsBuilder_ = null;
                            batchParams_ = other.batchParams_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            batchParamsBuilder_ =
                                    unnamed.jo.alwaysUseFieldBuilders ?
                                            getBatchParamsFieldBuilder() : null;
                        } else {
                            batchParamsBuilder_.a(other.batchParams_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasReqBase()) {

                    return false;
                }
                if (!hasAction()) {

                    return false;
                }
                if (hasParam()) {
                    if (!getParam().isInitialized()) {

                        return false;
                    }
                }
                for (int i = 0; i < getBatchParamsCount(); i++) {
                    if (!getBatchParams(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    unnamed.jb input,
                    unnamed.jm extensionRegistry)
                    throws java.io.IOException {
                unnamed.kp.a unknownFields =
                        unnamed.kp.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                            if (hasReqBase()) {
                                subBuilder.mergeFrom(getReqBase());
                            }
                            input.a(subBuilder, extensionRegistry);
                            setReqBase(subBuilder.buildPartial());
                            break;
                        }
                        case 16: {
                            int rawValue = input.n();
                            UserProfileReqAction value = UserProfileReqAction.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.a(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                action_ = value;
                            }
                            break;
                        }
                        case 26: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            if (hasParam()) {
                                subBuilder.mergeFrom(getParam());
                            }
                            input.a(subBuilder, extensionRegistry);
                            setParam(subBuilder.buildPartial());
                            break;
                        }
                        case 34: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            addBatchParams(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private PIMEBasic.ClientReqBase reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            private unnamed.ki<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> reqBaseBuilder_;

            public boolean hasReqBase() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PIMEBasic.ClientReqBase getReqBase() {
                if (reqBaseBuilder_ == null) {
                    return reqBase_;
                } else {
                    return reqBaseBuilder_.c();
                }
            }

            public Builder setReqBase(PIMEBasic.ClientReqBase value) {
                if (reqBaseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    reqBase_ = value;
                    onChanged();
                } else {
                    reqBaseBuilder_.a(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setReqBase(
                    PIMEBasic.ClientReqBase.Builder builderForValue) {
                if (reqBaseBuilder_ == null) {
                    reqBase_ = builderForValue.build();
                    onChanged();
                } else {
                    reqBaseBuilder_.a(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeReqBase(PIMEBasic.ClientReqBase value) {
                if (reqBaseBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            reqBase_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                        reqBase_ =
                                PIMEBasic.ClientReqBase.newBuilder(reqBase_).mergeFrom(value).buildPartial();
                    } else {
                        reqBase_ = value;
                    }
                    onChanged();
                } else {
                    reqBaseBuilder_.b(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearReqBase() {
                if (reqBaseBuilder_ == null) {
                    reqBase_ = PIMEBasic.ClientReqBase.getDefaultInstance();
                    onChanged();
                } else {
                    reqBaseBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public PIMEBasic.ClientReqBase.Builder getReqBaseBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getReqBaseFieldBuilder().e();
            }

            public PIMEBasic.ClientReqBaseOrBuilder getReqBaseOrBuilder() {
                if (reqBaseBuilder_ != null) {
                    return reqBaseBuilder_.f();
                } else {
                    return reqBase_;
                }
            }

            private unnamed.ki<
                    PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
            getReqBaseFieldBuilder() {
                if (reqBaseBuilder_ == null) {
                    reqBaseBuilder_ = new unnamed.ki<
                            PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                            reqBase_,
                            getParentForChildren(),
                            isClean());
                    reqBase_ = null;
                }
                return reqBaseBuilder_;
            }

            private UserProfileReqAction action_ = UserProfileReqAction.GET_PROFILE;

            public boolean hasAction() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public UserProfileReqAction getAction() {
                return action_;
            }

            public Builder setAction(UserProfileReqAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                action_ = value;
                onChanged();
                return this;
            }

            public Builder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000002);
                action_ = UserProfileReqAction.GET_PROFILE;
                onChanged();
                return this;
            }

            private UserProfileItem param_ = UserProfileItem.getDefaultInstance();
            private unnamed.ki<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> paramBuilder_;

            public boolean hasParam() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public UserProfileItem getParam() {
                if (paramBuilder_ == null) {
                    return param_;
                } else {
                    return paramBuilder_.c();
                }
            }

            public Builder setParam(UserProfileItem value) {
                if (paramBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    param_ = value;
                    onChanged();
                } else {
                    paramBuilder_.a(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setParam(
                    UserProfileItem.Builder builderForValue) {
                if (paramBuilder_ == null) {
                    param_ = builderForValue.build();
                    onChanged();
                } else {
                    paramBuilder_.a(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeParam(UserProfileItem value) {
                if (paramBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            param_ != UserProfileItem.getDefaultInstance()) {
                        param_ =
                                UserProfileItem.newBuilder(param_).mergeFrom(value).buildPartial();
                    } else {
                        param_ = value;
                    }
                    onChanged();
                } else {
                    paramBuilder_.b(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearParam() {
                if (paramBuilder_ == null) {
                    param_ = UserProfileItem.getDefaultInstance();
                    onChanged();
                } else {
                    paramBuilder_.g();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public UserProfileItem.Builder getParamBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getParamFieldBuilder().e();
            }

            public UserProfileItemOrBuilder getParamOrBuilder() {
                if (paramBuilder_ != null) {
                    return paramBuilder_.f();
                } else {
                    return param_;
                }
            }

            private unnamed.ki<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getParamFieldBuilder() {
                if (paramBuilder_ == null) {
                    paramBuilder_ = new unnamed.ki<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            param_,
                            getParentForChildren(),
                            isClean());
                    param_ = null;
                }
                return paramBuilder_;
            }

            private java.util.List<UserProfileItem> batchParams_ =
                    java.util.Collections.emptyList();
            private void ensureBatchParamsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    batchParams_ = new java.util.ArrayList<UserProfileItem>(batchParams_);
                    bitField0_ |= 0x00000008;
                }
            }

            private unnamed.ka<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> batchParamsBuilder_;

            public java.util.List<UserProfileItem> getBatchParamsList() {
                if (batchParamsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(batchParams_);
                } else {
                    return batchParamsBuilder_.g();
                }
            }
            public int getBatchParamsCount() {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.size();
                } else {
                    return batchParamsBuilder_.c();
                }
            }
            public UserProfileItem getBatchParams(int index) {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.get(index);
                } else {
                    return batchParamsBuilder_.a(index);
                }
            }
            public Builder setBatchParams(
                    int index, UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.set(index, value);
                    onChanged();
                } else {
                    batchParamsBuilder_.a(index, value);
                }
                return this;
            }
            public Builder setBatchParams(
                    int index, UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.a(index, builderForValue.build());
                }
                return this;
            }
            public Builder addBatchParams(UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.add(value);
                    onChanged();
                } else {
                    batchParamsBuilder_.a(value);
                }
                return this;
            }
            public Builder addBatchParams(
                    int index, UserProfileItem value) {
                if (batchParamsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBatchParamsIsMutable();
                    batchParams_.add(index, value);
                    onChanged();
                } else {
                    batchParamsBuilder_.b(index, value);
                }
                return this;
            }
            public Builder addBatchParams(
                    UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.add(builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.a(builderForValue.build());
                }
                return this;
            }
            public Builder addBatchParams(
                    int index, UserProfileItem.Builder builderForValue) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    batchParamsBuilder_.b(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllBatchParams(
                    java.lang.Iterable<? extends UserProfileItem> values) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    super.addAll(values, batchParams_);
                    onChanged();
                } else {
                    batchParamsBuilder_.a(values);
                }
                return this;
            }
            public Builder clearBatchParams() {
                if (batchParamsBuilder_ == null) {
                    batchParams_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    batchParamsBuilder_.e();
                }
                return this;
            }
            public Builder removeBatchParams(int index) {
                if (batchParamsBuilder_ == null) {
                    ensureBatchParamsIsMutable();
                    batchParams_.remove(index);
                    onChanged();
                } else {
                    batchParamsBuilder_.d(index);
                }
                return this;
            }
            public UserProfileItem.Builder getBatchParamsBuilder(
                    int index) {
                return getBatchParamsFieldBuilder().b(index);
            }
            public UserProfileItemOrBuilder getBatchParamsOrBuilder(
                    int index) {
                if (batchParamsBuilder_ == null) {
                    return batchParams_.get(index);  } else {
                    return batchParamsBuilder_.c(index);
                }
            }
            public java.util.List<? extends UserProfileItemOrBuilder>
            getBatchParamsOrBuilderList() {
                if (batchParamsBuilder_ != null) {
                    return batchParamsBuilder_.i();
                } else {
                    return java.util.Collections.unmodifiableList(batchParams_);
                }
            }
            public UserProfileItem.Builder addBatchParamsBuilder() {
                return getBatchParamsFieldBuilder().b(
                        UserProfileItem.getDefaultInstance());
            }
            public UserProfileItem.Builder addBatchParamsBuilder(
                    int index) {
                return getBatchParamsFieldBuilder().c(
                        index, UserProfileItem.getDefaultInstance());
            }
            public java.util.List<UserProfileItem.Builder>
            getBatchParamsBuilderList() {
                return getBatchParamsFieldBuilder().h();
            }
            private unnamed.ka<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getBatchParamsFieldBuilder() {
                if (batchParamsBuilder_ == null) {
                    batchParamsBuilder_ = new unnamed.ka<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            batchParams_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    batchParams_ = null;
                }
                return batchParamsBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
    public interface UserProfileItemOrBuilder
            extends unnamed.jy {

        boolean hasBareJid();

        String getBareJid();

        boolean hasDomain();

        String getDomain();

        boolean hasKey();

        String getKey();

        boolean hasValue();

        String getValue();

        boolean hasModifiers();

        int getModifiers();
    }
    public static class UserProfileItem extends
            unnamed.jo
            implements UserProfileItemOrBuilder {

        protected UserProfileItem(Builder builder) {
            super(builder);
        }
        protected UserProfileItem(boolean noInit) {}

        protected static UserProfileItem defaultInstance = new UserProfileItem(true);
        public static UserProfileItem getDefaultInstance() {
            return defaultInstance;
        }

        public UserProfileItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final unnamed.jj.a
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
        }

        protected unnamed.jo.g
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int BAREJID_FIELD_NUMBER = 1;
        private Object bareJid_;

        public boolean hasBareJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getBareJid() {
            Object ref = bareJid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (unnamed.jr.a(bs)) {
                    bareJid_ = s;
                }
                return s;
            }
        }
        private ja getBareJidBytes() {
            Object ref = bareJid_;
            if (ref instanceof String) {
                ja b =
                        unnamed.ja.a((String) ref);
                bareJid_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public static final int DOMAIN_FIELD_NUMBER = 2;
        private Object domain_;

        public boolean hasDomain() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getDomain() {
            Object ref = domain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (unnamed.jr.a(bs)) {
                    domain_ = s;
                }
                return s;
            }
        }
        private ja getDomainBytes() {
            Object ref = domain_;
            if (ref instanceof String) {
                ja b =
                        unnamed.ja.a((String) ref);
                domain_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public static final int KEY_FIELD_NUMBER = 3;
        private Object key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (unnamed.jr.a(bs)) {
                    key_ = s;
                }
                return s;
            }
        }
        private ja getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ja b =
                        unnamed.ja.a((String) ref);
                key_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public static final int VALUE_FIELD_NUMBER = 4;
        private Object value_;

        public boolean hasValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ja bs =
                        (ja) ref;
                String s = bs.c();
                if (unnamed.jr.a(bs)) {
                    value_ = s;
                }
                return s;
            }
        }
        private ja getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ja b =
                        unnamed.ja.a((String) ref);
                value_ = b;
                return b;
            } else {
                return (ja) ref;
            }
        }

        public static final int MODIFIERS_FIELD_NUMBER = 5;
        private int modifiers_;

        public boolean hasModifiers() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getModifiers() {
            return modifiers_;
        }

        private void initFields() {
            bareJid_ = "";
            domain_ = "";
            key_ = "";
            value_ = "";
            modifiers_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasBareJid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(unnamed.jc output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getBareJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getDomainBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getKeyBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, modifiers_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += unnamed.jc
                        .c(1, getBareJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += unnamed.jc
                        .c(2, getDomainBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += unnamed.jc
                        .c(3, getKeyBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += unnamed.jc
                        .c(4, getValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += unnamed.jc
                        .e(5, modifiers_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserProfileItem parseFrom(
                unnamed.ja data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileItem parseFrom(
                unnamed.ja data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileItem parseFrom(byte[] data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileItem parseFrom(
                byte[] data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileItem parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileItem parseFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileItem parseDelimitedFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileItem parseFrom(
                unnamed.jb input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileItem parseFrom(
                unnamed.jb input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserProfileItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                unnamed.jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                unnamed.jo.a<Builder>
                implements UserProfileItemOrBuilder {
            public static final unnamed.jj.a
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
            }

            protected unnamed.jo.g
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(unnamed.jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (unnamed.jo.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                bareJid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                domain_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                modifiers_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public unnamed.jj.a
            getDescriptorForType() {
                return UserProfileItem.getDescriptor();
            }

            public UserProfileItem getDefaultInstanceForType() {
                return UserProfileItem.getDefaultInstance();
            }

            public UserProfileItem build() {
                UserProfileItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private UserProfileItem buildParsed()
                    throws unnamed.js {
                UserProfileItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public UserProfileItem buildPartial() {
                UserProfileItem result = new UserProfileItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.bareJid_ = bareJid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.domain_ = domain_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.value_ = value_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.modifiers_ = modifiers_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(unnamed.jv other) {
                if (other instanceof UserProfileItem) {
                    return mergeFrom((UserProfileItem)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserProfileItem other) {
                if (other == UserProfileItem.getDefaultInstance()) return this;
                if (other.hasBareJid()) {
                    setBareJid(other.getBareJid());
                }
                if (other.hasDomain()) {
                    setDomain(other.getDomain());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                if (other.hasModifiers()) {
                    setModifiers(other.getModifiers());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasBareJid()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    unnamed.jb input,
                    unnamed.jm extensionRegistry)
                    throws java.io.IOException {
                unnamed.kp.a unknownFields =
                        unnamed.kp.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            bareJid_ = input.l();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            domain_ = input.l();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            key_ = input.l();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            value_ = input.l();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            modifiers_ = input.g();
                            break;
                        }
                    }
                }
            }


            private int bitField0_;

            private Object bareJid_ = "";

            public boolean hasBareJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getBareJid() {
                Object ref = bareJid_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    bareJid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setBareJid(ja value) {
                bitField0_ |= 0x00000001;
                bareJid_ = value;
                onChanged();
            }

            public Builder setBareJid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                bareJid_ = value;
                onChanged();
                return this;
            }

            public Builder clearBareJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                bareJid_ = getDefaultInstance().getBareJid();
                onChanged();
                return this;
            }

            private Object domain_ = "";

            public boolean hasDomain() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getDomain() {
                Object ref = domain_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    domain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setDomain(ja value) {
                bitField0_ |= 0x00000002;
                domain_ = value;
                onChanged();
            }

            public Builder setDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                domain_ = value;
                onChanged();
                return this;
            }

            public Builder clearDomain() {
                bitField0_ = (bitField0_ & ~0x00000002);
                domain_ = getDefaultInstance().getDomain();
                onChanged();
                return this;
            }

            private Object key_ = "";

            public boolean hasKey() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setKey(ja value) {
                bitField0_ |= 0x00000004;
                key_ = value;
                onChanged();
            }

            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                key_ = value;
                onChanged();
                return this;
            }

            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000004);
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            private Object value_ = "";

            public boolean hasValue() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((ja) ref).c();
                    value_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            void setValue(ja value) {
                bitField0_ |= 0x00000008;
                value_ = value;
                onChanged();
            }

            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                value_ = value;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000008);
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            private int modifiers_ ;

            public boolean hasModifiers() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getModifiers() {
                return modifiers_;
            }

            public Builder setModifiers(int value) {
                bitField0_ |= 0x00000010;
                modifiers_ = value;
                onChanged();
                return this;
            }

            public Builder clearModifiers() {
                bitField0_ = (bitField0_ & ~0x00000010);
                modifiers_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
    public interface UserProfileRspOrBuilder
            extends unnamed.jy {


        boolean hasRet();

        int getRet();

        java.util.List<UserProfileItem>
        getDataList();

        UserProfileItem getData(int index);

        int getDataCount();

        java.util.List<? extends UserProfileItemOrBuilder>
        getDataOrBuilderList();

        UserProfileItemOrBuilder getDataOrBuilder(
                int index);
    }
    public static class UserProfileRsp extends
            unnamed.jo
            implements UserProfileRspOrBuilder {

        protected UserProfileRsp(Builder builder) {
            super(builder);
        }
        protected UserProfileRsp(boolean noInit) {}

        protected static UserProfileRsp defaultInstance = new UserProfileRsp(true);
        public static UserProfileRsp getDefaultInstance() {
            return defaultInstance;
        }

        public UserProfileRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final unnamed.jj.a
        getDescriptor() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
        }

        protected unnamed.jo.g
        internalGetFieldAccessorTable() {
            return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private java.util.List<UserProfileItem> data_;

        public java.util.List<UserProfileItem> getDataList() {
            return data_;
        }

        public java.util.List<? extends UserProfileItemOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        public int getDataCount() {
            return data_.size();
        }

        public UserProfileItem getData(int index) {
            return data_.get(index);
        }

        public UserProfileItemOrBuilder getDataOrBuilder(
                int index) {
            return data_.get(index);
        }

        private void initFields() {
            ret_ = 0;
            data_ = java.util.Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getDataCount(); i++) {
                if (!getData(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(unnamed.jc output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            for (int i = 0; i < data_.size(); i++) {
                output.b(2, data_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += unnamed.jc
                        .e(1, ret_);
            }
            for (int i = 0; i < data_.size(); i++) {
                size += unnamed.jc
                        .e(2, data_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserProfileRsp parseFrom(
                unnamed.ja data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                unnamed.ja data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileRsp parseFrom(byte[] data)
                throws unnamed.js {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                byte[] data,
                unnamed.jm extensionRegistry)
                throws unnamed.js {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static UserProfileRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileRsp parseDelimitedFrom(
                java.io.InputStream input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static UserProfileRsp parseFrom(
                unnamed.jb input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static UserProfileRsp parseFrom(
                unnamed.jb input,
                unnamed.jm extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserProfileRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
                unnamed.jo.b parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                unnamed.jo.a<Builder>
                implements UserProfileRspOrBuilder {
            public static final unnamed.jj.a
            getDescriptor() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
            }

            protected unnamed.jo.g
            internalGetFieldAccessorTable() {
                return PUserProfile.internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(unnamed.jo.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (unnamed.jo.alwaysUseFieldBuilders) {
                    getDataFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (dataBuilder_ == null) {
                    data_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    dataBuilder_.e();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public unnamed.jj.a
            getDescriptorForType() {
                return UserProfileRsp.getDescriptor();
            }

            public UserProfileRsp getDefaultInstanceForType() {
                return UserProfileRsp.getDefaultInstance();
            }

            public UserProfileRsp build() {
                UserProfileRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private UserProfileRsp buildParsed()
                    throws unnamed.js {
                UserProfileRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public UserProfileRsp buildPartial() {
                UserProfileRsp result = new UserProfileRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (dataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        data_ = java.util.Collections.unmodifiableList(data_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.f();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(unnamed.jv other) {
                if (other instanceof UserProfileRsp) {
                    return mergeFrom((UserProfileRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserProfileRsp other) {
                if (other == UserProfileRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (dataBuilder_ == null) {
                    if (!other.data_.isEmpty()) {
                        if (data_.isEmpty()) {
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureDataIsMutable();
                            data_.addAll(other.data_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.data_.isEmpty()) {
                        if (dataBuilder_.d()) {
                            dataBuilder_.b();
                            dataBuilder_ = null;
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            dataBuilder_ =
                                    unnamed.jo.alwaysUseFieldBuilders ?
                                            getDataFieldBuilder() : null;
                        } else {
                            dataBuilder_.a(other.data_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                for (int i = 0; i < getDataCount(); i++) {
                    if (!getData(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    unnamed.jb input,
                    unnamed.jm extensionRegistry)
                    throws java.io.IOException {
                unnamed.kp.a unknownFields =
                        unnamed.kp.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.g();
                            break;
                        }
                        case 18: {
                            UserProfileItem.Builder subBuilder = UserProfileItem.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            addData(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int ret_ ;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<UserProfileItem> data_ =
                    java.util.Collections.emptyList();
            private void ensureDataIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    data_ = new java.util.ArrayList<UserProfileItem>(data_);
                    bitField0_ |= 0x00000002;
                }
            }

            private unnamed.ka<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder> dataBuilder_;

            public java.util.List<UserProfileItem> getDataList() {
                if (dataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(data_);
                } else {
                    return dataBuilder_.g();
                }
            }
            public int getDataCount() {
                if (dataBuilder_ == null) {
                    return data_.size();
                } else {
                    return dataBuilder_.c();
                }
            }
            public UserProfileItem getData(int index) {
                if (dataBuilder_ == null) {
                    return data_.get(index);
                } else {
                    return dataBuilder_.a(index);
                }
            }
            public Builder setData(
                    int index, UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.set(index, value);
                    onChanged();
                } else {
                    dataBuilder_.a(index, value);
                }
                return this;
            }
            public Builder setData(
                    int index, UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.a(index, builderForValue.build());
                }
                return this;
            }
            public Builder addData(UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.add(value);
                    onChanged();
                } else {
                    dataBuilder_.a(value);
                }
                return this;
            }
            public Builder addData(
                    int index, UserProfileItem value) {
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataIsMutable();
                    data_.add(index, value);
                    onChanged();
                } else {
                    dataBuilder_.b(index, value);
                }
                return this;
            }
            public Builder addData(
                    UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.a(builderForValue.build());
                }
                return this;
            }
            public Builder addData(
                    int index, UserProfileItem.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.b(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllData(
                    java.lang.Iterable<? extends UserProfileItem> values) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    super.addAll(values, data_);
                    onChanged();
                } else {
                    dataBuilder_.a(values);
                }
                return this;
            }
            public Builder clearData() {
                if (dataBuilder_ == null) {
                    data_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    dataBuilder_.e();
                }
                return this;
            }
            public Builder removeData(int index) {
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.remove(index);
                    onChanged();
                } else {
                    dataBuilder_.d(index);
                }
                return this;
            }
            public UserProfileItem.Builder getDataBuilder(
                    int index) {
                return getDataFieldBuilder().b(index);
            }
            public UserProfileItemOrBuilder getDataOrBuilder(
                    int index) {
                if (dataBuilder_ == null) {
                    return data_.get(index);  } else {
                    return dataBuilder_.c(index);
                }
            }
            public java.util.List<? extends UserProfileItemOrBuilder>
            getDataOrBuilderList() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.i();
                } else {
                    return java.util.Collections.unmodifiableList(data_);
                }
            }
            public UserProfileItem.Builder addDataBuilder() {
                return getDataFieldBuilder().b(
                        UserProfileItem.getDefaultInstance());
            }
            public UserProfileItem.Builder addDataBuilder(
                    int index) {
                return getDataFieldBuilder().c(
                        index, UserProfileItem.getDefaultInstance());
            }
            public java.util.List<UserProfileItem.Builder>
            getDataBuilderList() {
                return getDataFieldBuilder().h();
            }
            private unnamed.ka<
                    UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = new unnamed.ka<
                            UserProfileItem, UserProfileItem.Builder, UserProfileItemOrBuilder>(
                            data_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
    public enum UserProfileReqAction
            implements unnamed.jz {
        GET_PROFILE(0, 1),
        SET_PROFILE(1, 2),
        GET_PROFILES(2, 3),
        SET_PROFILES(3, 4),
        ;

        public static final int GET_PROFILE_VALUE = 1;
        public static final int SET_PROFILE_VALUE = 2;
        public static final int GET_PROFILES_VALUE = 3;
        public static final int SET_PROFILES_VALUE = 4;


        public final int getNumber() { return value; }

        public static UserProfileReqAction valueOf(int value) {
            switch (value) {
                case 1: return GET_PROFILE;
                case 2: return SET_PROFILE;
                case 3: return GET_PROFILES;
                case 4: return SET_PROFILES;
                default: return null;
            }
        }

        public static unnamed.jr.b<UserProfileReqAction>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static unnamed.jr.b<UserProfileReqAction>
                internalValueMap =
                new PUserProfile$UserProfileReqAction$1();

        public final unnamed.jj.e
        getValueDescriptor() {
            return (unnamed.jj.e) getDescriptor().e().get(index);
        }
        public final unnamed.jj.d
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final unnamed.jj.d
        getDescriptor() {
            return (unnamed.jj.d) PUserProfile.getDescriptor().e().get(0);
        }

        private static final UserProfileReqAction[] VALUES = {
                GET_PROFILE, SET_PROFILE, GET_PROFILES, SET_PROFILES,
        };

        public static UserProfileReqAction valueOf(
                unnamed.jj.e desc) {
            if (desc.f() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("");
            }
            return VALUES[desc.a()];
        }

        private final int index;
        private final int value;

        private UserProfileReqAction(int index, int value) {
            this.index = index;
            this.value = value;
        }

    }

    static unnamed.jj.g descriptor;
    // Builds the file descriptor; PUserProfile$1 then assigns the message descriptors and accessor tables.
    static {
        java.lang.String[] descriptorData = {
                "",
                ""
        };
        unnamed.jj.g.a assigner =
                new PUserProfile$1();
        unnamed.jj.g
                .a(descriptorData,
                        new unnamed.jj.g[] {
                                PIMEBasic.getDescriptor(),
                        }, assigner);
    }

    static unnamed.jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_descriptor;
    static
    unnamed.jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileReq_fieldAccessorTable;
    static unnamed.jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_descriptor;
    static
    unnamed.jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileItem_fieldAccessorTable;
    static unnamed.jj.a
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_descriptor;
    static
    unnamed.jo.g
            internal_static_com_dalsalix_messenger_codec_protobuf_v3_UserProfileRsp_fieldAccessorTable;


    public static unnamed.jj.g getDescriptor() {
        return descriptor;
    }
}
