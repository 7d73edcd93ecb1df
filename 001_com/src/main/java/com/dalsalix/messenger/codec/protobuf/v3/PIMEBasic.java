package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import unnamed.cs;
import unnamed.ct;
import unnamed.cu;
import unnamed.db;
import unnamed.dd;
import unnamed.de;
import unnamed.dg;
import unnamed.dj;
import unnamed.dk;
import unnamed.dn;
import unnamed.do_;
import unnamed.dq;
import unnamed.dr;
import unnamed.eh;

public final class PIMEBasic {

    private PIMEBasic() {
    }

    public static void registerAllExtensions(dd extensionRegistry) {
    }

    public enum ERpcErrorcode implements dr {
        ERpcErrorcode_UNKNOWN(0, -1),
        ERpcErrorcode_OK(1, 0),
        ERpcErrorcode_DATABASE_ERR(2, 1),
        ERpcErrorcode_UNAUTHED(3, 2),
        ERpcErrorcode_RPC_ERR(4, 3),;

        public static final int ERpcErrorcode_UNKNOWN_VALUE = -1;
        public static final int ERpcErrorcode_OK_VALUE = 0;
        public static final int ERpcErrorcode_DATABASE_ERR_VALUE = 1;
        public static final int ERpcErrorcode_UNAUTHED_VALUE = 2;
        public static final int ERpcErrorcode_RPC_ERR_VALUE = 3;

        private static dj.b<ERpcErrorcode> internalValueMap =
                new dj.b<ERpcErrorcode>() {
                    public ERpcErrorcode findValueByNumber(int number) {
                        return ERpcErrorcode.valueOf(number);
                    }
                };
        private static final ERpcErrorcode[] VALUES = {
                ERpcErrorcode_UNKNOWN,
                ERpcErrorcode_OK,
                ERpcErrorcode_DATABASE_ERR,
                ERpcErrorcode_UNAUTHED,
                ERpcErrorcode_RPC_ERR,
        };
        private final int index;
        private final int value;

        private ERpcErrorcode(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static final db.d
        getDescriptor() {
            return PIMEBasic.getDescriptor().e().get(0);
        }

        public static dj.b<ERpcErrorcode> internalGetValueMap() {
            return internalValueMap;
        }

        public static ERpcErrorcode valueOf(int i) {
            switch (i) {
                case -1:
                    return ERpcErrorcode_UNKNOWN;
                case 0:
                    return ERpcErrorcode_OK;
                case 1:
                    return ERpcErrorcode_DATABASE_ERR;
                case 2:
                    return ERpcErrorcode_UNAUTHED;
                case 3:
                    return ERpcErrorcode_RPC_ERR;
                default:
                    return null;
            }
        }

        public static ERpcErrorcode valueOf(db.e valueDescriptor) {
            if (valueDescriptor.f() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "");
            }
            return VALUES[valueDescriptor.a()];
        }

        public final db.d
        getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            return value;
        }

        public final db.e
        getValueDescriptor() {
            return getDescriptor().e().get(index);
        }
    }

    public static class ClientReqBase extends
            dg implements ClientReqBaseOrBuilder {

        protected ClientReqBase(boolean noInit) {
        }

        public static ClientReqBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ClientReqBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final db.a
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
        }

        protected dg.g
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;
        }

        protected ClientReqBase(Builder builder) {
            super(builder);
        }

        public static final int XSID_FIELD_NUMBER = 1;
        private Object xsid_;

        public boolean hasXsid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getXsid() {
            Object ref = xsid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    xsid_ = s;
                }
                return s;
            }
        }

        private cs getXsidBytes() {
            Object ref = xsid_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                xsid_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        public static final int NETTYPE_FIELD_NUMBER = 2;
        private Object nettype_;

        public boolean hasNettype() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getNettype() {
            Object ref = nettype_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    nettype_ = s;
                }
                return s;
            }
        }

        private cs getNettypeBytes() {
            Object ref = nettype_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                nettype_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        public static final int REALIP_FIELD_NUMBER = 3;
        private Object realip_;

        public boolean hasRealip() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getRealip() {
            Object ref = realip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    realip_ = s;
                }
                return s;
            }
        }

        private cs getRealipBytes() {
            Object ref = realip_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                realip_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        private Object devicetype_;

        public boolean hasDevicetype() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getDevicetype() {
            Object ref = devicetype_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    devicetype_ = s;
                }
                return s;
            }
        }

        private cs getDevicetypeBytes() {
            Object ref = devicetype_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                devicetype_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        public static final int CLIENTVERSION_FIELD_NUMBER = 5;
        private Object clientversion_;

        public boolean hasClientversion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getClientversion() {
            Object ref = clientversion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    clientversion_ = s;
                }
                return s;
            }
        }

        private cs getClientversionBytes() {
            Object ref = clientversion_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                clientversion_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        public static final int DEVUUID_FIELD_NUMBER = 6;
        private Object devuuid_;

        public boolean hasDevuuid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getDevuuid() {
            Object ref = devuuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cs bs =
                        (cs) ref;
                String s = bs.c();
                if (dj.a(bs)) {
                    devuuid_ = s;
                }
                return s;
            }
        }

        private cs getDevuuidBytes() {
            Object ref = devuuid_;
            if (ref instanceof String) {
                cs b =
                        cs.a((String) ref);
                devuuid_ = b;
                return b;
            } else {
                return (cs) ref;
            }
        }

        private void initFields() {
            xsid_ = "";
            nettype_ = "";
            realip_ = "";
            devicetype_ = "";
            clientversion_ = "";
            devuuid_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(cu output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getXsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getNettypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getRealipBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getDevicetypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, getClientversionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(6, getDevuuidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += cu
                        .c(1, getXsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += cu
                        .c(2, getNettypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += cu
                        .c(3, getRealipBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += cu
                        .c(4, getDevicetypeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += cu
                        .c(5, getClientversionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += cu
                        .c(6, getDevuuidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientReqBase parseFrom(
                cs data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientReqBase parseFrom(
                cs data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ClientReqBase
        parseFrom(byte[] data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientReqBase parseFrom(
                byte[] data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ClientReqBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientReqBase parseFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static ClientReqBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ClientReqBase parseDelimitedFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ClientReqBase parseFrom(ct input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientReqBase parseFrom(
                ct input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClientReqBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(dg.b parent) {
            return new Builder(parent);
        }

        public static final class Builder extends
                dg.a<Builder>
                implements ClientReqBaseOrBuilder {
            public static final db.a
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
            }

            protected dg.g
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;
            }

            private Builder(dg.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (dg.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                xsid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                nettype_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                realip_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                devicetype_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                clientversion_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                devuuid_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public db.a
            getDescriptorForType() {
                return ClientReqBase.getDescriptor();
            }

            public ClientReqBase getDefaultInstanceForType() {
                return ClientReqBase.getDefaultInstance();
            }

            public ClientReqBase build() {
                ClientReqBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private ClientReqBase buildParsed()
                    throws dk {
                ClientReqBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public ClientReqBase buildPartial() {
                ClientReqBase result = new ClientReqBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.xsid_ = xsid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nettype_ = nettype_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.realip_ = realip_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.devicetype_ = devicetype_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clientversion_ = clientversion_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.devuuid_ = devuuid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(dn other) {
                if (other instanceof ClientReqBase) {
                    return mergeFrom((ClientReqBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ClientReqBase other) {
                if (other == ClientReqBase.getDefaultInstance()) return this;
                if (other.hasXsid()) {
                    setXsid(other.getXsid());
                }
                if (other.hasNettype()) {
                    setNettype(other.getNettype());
                }
                if (other.hasRealip()) {
                    setRealip(other.getRealip());
                }
                if (other.hasDevicetype()) {
                    setDevicetype(other.getDevicetype());
                }
                if (other.hasClientversion()) {
                    setClientversion(other.getClientversion());
                }
                if (other.hasDevuuid()) {
                    setDevuuid(other.getDevuuid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    ct input,
                    de extensionRegistry)
                    throws IOException {
                eh.a unknownFields =
                        eh.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            xsid_ = input.l();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            nettype_ = input.l();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            realip_ = input.l();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            devicetype_ = input.l();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            clientversion_ = input.l();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            devuuid_ = input.l();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private Object xsid_ = "";

            public boolean hasXsid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getXsid() {
                Object ref = xsid_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    xsid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setXsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                xsid_ = value;
                onChanged();
                return this;
            }

            void setXsid(cs value) {
                bitField0_ |= 0x00000001;
                xsid_ = value;
                onChanged();
            }

            public Builder clearXsid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                xsid_ = getDefaultInstance().getXsid();
                onChanged();
                return this;
            }

            private Object nettype_ = "";

            public boolean hasNettype() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getNettype() {
                Object ref = nettype_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    nettype_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setNettype(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nettype_ = value;
                onChanged();
                return this;
            }

            void setNettype(cs value) {
                bitField0_ |= 0x00000002;
                nettype_ = value;
                onChanged();
            }

            public Builder clearNettype() {
                bitField0_ = (bitField0_ & ~0x00000002);
                nettype_ = getDefaultInstance().getNettype();
                onChanged();
                return this;
            }

            private Object realip_ = "";

            public boolean hasRealip() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getRealip() {
                Object ref = realip_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    realip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setRealip(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                realip_ = value;
                onChanged();
                return this;
            }

            void setRealip(cs value) {
                bitField0_ |= 0x00000004;
                realip_ = value;
                onChanged();
            }

            public Builder clearRealip() {
                bitField0_ = (bitField0_ & ~0x00000004);
                realip_ = getDefaultInstance().getRealip();
                onChanged();
                return this;
            }

            private Object devicetype_ = "";

            public boolean hasDevicetype() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getDevicetype() {
                Object ref = devicetype_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    devicetype_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setDevicetype(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                devicetype_ = value;
                onChanged();
                return this;
            }

            void setDevicetype(cs value) {
                bitField0_ |= 0x00000008;
                devicetype_ = value;
                onChanged();
            }

            public Builder clearDevicetype() {
                bitField0_ = (bitField0_ & ~0x00000008);
                devicetype_ = getDefaultInstance().getDevicetype();
                onChanged();
                return this;
            }

            private Object clientversion_ = "";

            public boolean hasClientversion() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getClientversion() {
                Object ref = clientversion_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    clientversion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setClientversion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                clientversion_ = value;
                onChanged();
                return this;
            }

            void setClientversion(cs value) {
                bitField0_ |= 0x00000010;
                clientversion_ = value;
                onChanged();
            }

            public Builder clearClientversion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                clientversion_ = getDefaultInstance().getClientversion();
                onChanged();
                return this;
            }

            private Object devuuid_ = "";

            public boolean hasDevuuid() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getDevuuid() {
                Object ref = devuuid_;
                if (!(ref instanceof String)) {
                    String s = ((cs) ref).c();
                    devuuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setDevuuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                devuuid_ = value;
                onChanged();
                return this;
            }

            void setDevuuid(cs value) {
                bitField0_ |= 0x00000020;
                devuuid_ = value;
                onChanged();
            }

            public Builder clearDevuuid() {
                bitField0_ = (bitField0_ & ~0x00000020);
                devuuid_ = getDefaultInstance().getDevuuid();
                onChanged();
                return this;
            }
        }

        protected static
        ClientReqBase defaultInstance;

        static
        {
            defaultInstance = new ClientReqBase(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
    }

    public interface ClientReqBaseOrBuilder
            extends dq {

        boolean hasXsid();

        String getXsid();

        boolean hasNettype();

        String getNettype();

        boolean hasRealip();

        String getRealip();

        boolean hasDevicetype();

        String getDevicetype();

        boolean hasClientversion();

        String getClientversion();

        boolean hasDevuuid();

        String getDevuuid();
    }

    public static class ClientRspBase extends
            dg implements ClientRspBaseOrBuilder {

        protected ClientRspBase(boolean noInit) {
        }

        public static ClientRspBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ClientRspBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final db.a
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
        }

        protected dg.g
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
        }

        protected ClientRspBase(Builder builder) {
            super(builder);
        }

        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        private void initFields() {
            ret_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(cu output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += cu
                        .e(1, ret_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientRspBase parseFrom(
                cs data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientRspBase parseFrom(
                cs data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ClientRspBase
        parseFrom(byte[] data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ClientRspBase parseFrom(
                byte[] data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ClientRspBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientRspBase parseFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static ClientRspBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ClientRspBase parseDelimitedFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ClientRspBase parseFrom(ct input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ClientRspBase parseFrom(
                ct input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClientRspBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(dg.b parent) {
            return new Builder(parent);
        }

        public static final class Builder extends
                dg.a<Builder>
                implements ClientRspBaseOrBuilder {
            public static final db.a
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
            }

            protected dg.g
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
            }

            private Builder(dg.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (dg.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public db.a
            getDescriptorForType() {
                return ClientRspBase.getDescriptor();
            }

            public ClientRspBase getDefaultInstanceForType() {
                return ClientRspBase.getDefaultInstance();
            }

            public ClientRspBase build() {
                ClientRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private ClientRspBase buildParsed()
                    throws dk {
                ClientRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public ClientRspBase buildPartial() {
                ClientRspBase result = new ClientRspBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(dn other) {
                if (other instanceof ClientRspBase) {
                    return mergeFrom((ClientRspBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ClientRspBase other) {
                if (other == ClientRspBase.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    ct input,
                    de extensionRegistry)
                    throws IOException {
                eh.a unknownFields =
                        eh.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.g();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int ret_;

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
        }

        protected static
        ClientRspBase defaultInstance;

        static
        {
            defaultInstance = new ClientRspBase(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
    }

    public interface ClientRspBaseOrBuilder
            extends dq {

        boolean hasRet();

        int getRet();
    }

    public static class ServerRspBase extends
            dg implements ServerRspBaseOrBuilder {

        protected ServerRspBase(boolean noInit) {
        }

        public static ServerRspBase
        getDefaultInstance() {
            return defaultInstance;
        }

        public ServerRspBase
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final db.a
        getDescriptor() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
        }

        protected dg.g
        internalGetFieldAccessorTable() {
            return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
        }

        protected ServerRspBase(Builder builder) {
            super(builder);
        }

        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int UTS_FIELD_NUMBER = 2;
        private long uts_;

        public boolean hasUts() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUts() {
            return uts_;
        }

        private void initFields() {
            ret_ = 0;
            uts_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(cu output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, uts_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += cu
                        .e(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += cu
                        .d(2, uts_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object
        writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ServerRspBase parseFrom(
                cs data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ServerRspBase parseFrom(
                cs data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ServerRspBase
        parseFrom(byte[] data)
                throws dk {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static ServerRspBase parseFrom(
                byte[] data,
                de extensionRegistry)
                throws dk {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static ServerRspBase parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ServerRspBase parseFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static ServerRspBase parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ServerRspBase parseDelimitedFrom(
                InputStream input,
                de extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static ServerRspBase parseFrom(ct input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static ServerRspBase parseFrom(
                ct input,
                de extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ServerRspBase prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(dg.b parent) {
            return new Builder(parent);
        }

        public static final class Builder extends
                dg.a<Builder>
                implements ServerRspBaseOrBuilder {
            public static final db.a
            getDescriptor() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
            }

            protected dg.g
            internalGetFieldAccessorTable() {
                return PIMEBasic.internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
            }

            private Builder(dg.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (dg.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                uts_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public db.a
            getDescriptorForType() {
                return ServerRspBase.getDescriptor();
            }

            public ServerRspBase getDefaultInstanceForType() {
                return ServerRspBase.getDefaultInstance();
            }

            public ServerRspBase build() {
                ServerRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private ServerRspBase buildParsed()
                    throws dk {
                ServerRspBase result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).a();
                }
                return result;
            }

            public ServerRspBase buildPartial() {
                ServerRspBase result = new ServerRspBase(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uts_ = uts_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(dn other) {
                if (other instanceof ServerRspBase) {
                    return mergeFrom((ServerRspBase) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ServerRspBase other) {
                if (other == ServerRspBase.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasUts()) {
                    setUts(other.getUts());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRet()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    ct input,
                    de extensionRegistry)
                    throws IOException {
                eh.a unknownFields =
                        eh.a(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.a());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.a());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.g();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uts_ = input.e();
                            break;
                        }
                    }
                }
            }

            private int bitField0_;

            private int ret_;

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

            private long uts_;

            public boolean hasUts() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getUts() {
                return uts_;
            }

            public Builder setUts(long value) {
                bitField0_ |= 0x00000002;
                uts_ = value;
                onChanged();
                return this;
            }

            public Builder clearUts() {
                bitField0_ = (bitField0_ & ~0x00000002);
                uts_ = 0L;
                onChanged();
                return this;
            }
        }

        protected static
        ServerRspBase defaultInstance;

        static
        {
            defaultInstance = new ServerRspBase(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
    }

    public interface ServerRspBaseOrBuilder
            extends dq {

        boolean hasRet();

        int getRet();

        boolean hasUts();

        long getUts();
    }

    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor;
    static
    dg.g internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable;
    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor;
    static
    dg.g internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable;
    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor;
    static
    dg.g internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable;

    public static db.g
    getDescriptor() {
        return descriptor;
    }

    static db.g
            descriptor;

    // Builds the file descriptor from the serialized data and wires up the per-message descriptors.
    static {
        String[] descriptorData = {
                "",
                ""
        };
        db.g.a assigner =
                new db.g.a() {
                    public dd assignDescriptors(
                            db.g root) {
                        descriptor = root;
                        internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor =
                                getDescriptor().g().get(0);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_fieldAccessorTable = new
                                dg.g(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ServerRspBase_descriptor,
                                new String[]{"Ret", "Uts",},
                                ServerRspBase.class,
                                ServerRspBase.Builder.class);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor =
                                getDescriptor().g().get(1);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_fieldAccessorTable = new
                                dg.g(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ClientRspBase_descriptor,
                                new String[]{"Ret",},
                                ClientRspBase.class,
                                ClientRspBase.Builder.class);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor =
                                getDescriptor().g().get(2);
                        internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_fieldAccessorTable = new
                                dg.g(
                                internal_static_com_dalsalix_messenger_codec_protobuf_ClientReqBase_descriptor,
                                new String[]{"Xsid", "Nettype", "Realip", "Devicetype", "Clientversion", "Devuuid",},
                                ClientReqBase.class,
                                ClientReqBase.Builder.class);
                        return null;
                    }
                };
        db.g
                .a(descriptorData,
                        new db.g[]{
                        }, assigner);
    }
}
