/*
 * Turns app-specific values into bytes for a Flutter platform channel and back again, by extending
 * StandardMessageCodec with one of several tag tables picked by the kind number given at
 * construction. writeValue emits one tag byte, then either an enum constant's code widened to long
 * or a list of the object's fields. readValueOfType reverses this by matching the signed tag byte
 * and rebuilding the value from that list. Nested fields pass back through the same overridden
 * methods, so a nested custom object gets its own tag and must belong to the same kind as its
 * container. Kind 5 reads through the private readTagged helper, and kind 2 adds no custom types.
 */
package app.camera;

import app.bluetooth.AdvertiseMode;
import app.bluetooth.AdvertiseOptions;
import app.bluetooth.AdvertisePayload;
import app.bluetooth.AdvertisePhy;
import app.bluetooth.AdvertiseSettings;
import app.bluetooth.AdvertiseTxPower;
import app.bluetooth.AdvertisementData;
import app.bluetooth.AdvertisingState;
import app.bluetooth.AttributePermission;
import app.bluetooth.AutoConnectOptions;
import app.bluetooth.BleCharacteristic;
import app.bluetooth.BleDescriptor;
import app.bluetooth.BleErrorCode;
import app.bluetooth.PeripheralService;
import app.bluetooth.BluetoothAdapterState;
import app.bluetooth.BluetoothState;
import app.bluetooth.BondState;
import app.bluetooth.CharacteristicProperty;
import app.bluetooth.ConnectOptions;
import app.bluetooth.ConnectionParameters;
import app.bluetooth.ConnectionState;
import app.bluetooth.AndroidConnectionOptions;
import app.bluetooth.DeviceFilter;
import app.bluetooth.DeviceFilterList;
import app.bluetooth.DeviceName;
import app.bluetooth.DeviceReference;
import app.bluetooth.DeviceServices;
import app.bluetooth.DeviceType;
import app.bluetooth.GattStatus;
import app.bluetooth.ManufacturerData;
import app.bluetooth.ManufacturerEntry;
import app.bluetooth.AppleConnectionOptions;
import app.bluetooth.PairingVariant;
import app.bluetooth.PeripheralReadRequestResult;
import app.bluetooth.PeripheralWriteRequestResult;
import app.bluetooth.PlatformOptions;
import app.bluetooth.ScanFlags;
import app.bluetooth.ScanMode;
import app.bluetooth.ScanOptions;
import app.bluetooth.ServiceUpdate;
import app.bluetooth.TimeoutOptions;

import app.config.ConfigFlag;
import app.config.ConfigState;

import app.device.AspectRatio;
import app.device.CaptureMode;
import app.device.DeviceOrientation;
import app.device.ExposureMode;
import app.device.FlashMode;
import app.device.FocusMode;
import app.device.ImageFormat;
import app.device.LensDirection;
import app.device.ResolutionPreset;
import app.device.VideoQuality;
import app.device.VideoStabilization;

import app.options.FlagOption;
import app.options.OptionType;
import app.options.TypedOption;

import app.records.BooleanResult;
import app.records.CountResult;
import app.records.DateParts;
import app.records.ErrorResult;
import app.records.IndexRange;
import app.records.MeasuredRecord;
import app.records.MeasuredRecordList;
import app.records.RecordDetails;
import app.records.RecordQuery;
import app.records.RecordType;
import app.records.SortOrder;
import app.records.SortRequest;
import app.records.TextResult;
import app.records.TimeRange;
import app.records.TimedRecord;
import app.records.TimedRecordList;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

// Custom values are written with tags from 129 upward; when read back the tag byte is signed (-127 onward).
public class TaggedValueCodec extends StandardMessageCodec {
    // Selects which set of custom message types this codec handles.
    public final int kind;

    /**
     * No range check is made on the argument. Each call to readValueOfType and writeValue branches
     * on this stored value, so one instance keeps a single tag table for its whole life.
     */
    public TaggedValueCodec(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Reader for kind 5. Each tag here mirrors a branch of case 5 in writeValue. The byte compared here is
     * the written tag minus 256, so 129 is checked as -127 and 144 as -112. A tag with no branch
     * goes to super.readValueOfType. A recognised tag whose payload does not match falls through to the final
     * return null.
     */
    private Object readTagged(byte type, ByteBuffer buffer) {
        // An enum payload is a plain Long read by readValue, which consumes its own standard type
        // byte before the number. A null payload skips the search, and the if-chain then drops to
        // the final return null instead of throwing.
        if (type == -127) {
            Long raw = (Long) readValue(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                // values() returns a new array on every call, and the loop stops at the first
                // constant whose code equals the payload; if two constants shared a code, the one
                // declared first would be returned. With payload 3, for example, the result is the
                // RecordType whose code field is 3. With a code that no constant carries, the loop
                // ends without a result.
                for (RecordType entry : RecordType.values()) {
                    if (entry.code == code) {
                        return entry;
                    }
                }
            }
        } else if (type == -126) {
            // Same lookup for SortOrder. A SortOrder decoded here is what the tag -124 branch
            // casts at index 0 when it builds a SortRequest, because that nested element is read
            // back through this same method.
            Long raw = (Long) readValue(buffer);
            if (raw != null) {
                int code = (int) raw.longValue();
                for (SortOrder entry : SortOrder.values()) {
                    if (entry.code == code) {
                        return entry;
                    }
                }
            }
        } else if (type == -125) {
            Object obj = readValue(buffer);
            // The instanceof test turns a null or non-list payload into a null list, so a
            // malformed DateParts payload yields null rather than a ClassCastException. Every
            // list-shaped branch in this class uses the same guard.
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // All four elements are unboxed into primitive longs, so the list needs at least
                // four entries and none may be null. A shorter list throws
                // IndexOutOfBoundsException, a null element throws NullPointerException, and extra
                // trailing elements are ignored.
                long year = (Long) list.get(0);
                long month = (Long) list.get(1);
                long day = (Long) list.get(2);
                long hour = (Long) list.get(3);
                return new DateParts(year, month, day, hour);
            }
        } else if (type == -124) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // The element is cast, not looked up, so it must already be a SortOrder object.
                // writeValue writes SortRequest.order through the same override, which gives it
                // tag 130, and readValue then returns it through the tag -126 branch. A null order
                // reaches the constructor unchanged.
                SortOrder order = (SortOrder) list.get(0);
                return new SortRequest(order);
            }
        } else if (type == -123) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // value is unboxed to a primitive, so a null first element throws
                // NullPointerException instead of producing a result.
                boolean value = (Boolean) list.get(0);
                return new BooleanResult(value);
            }
        } else if (type == -122) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // A null text is passed on as null. Only a null or non-list payload makes this
                // branch return null.
                String text = (String) list.get(0);
                return new TextResult(text);
            }
        } else if (type == -121) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // ErrorResult has the same one-string layout as TextResult. Only the tag, -121
                // rather than -122, tells the two apart on the wire.
                String message = (String) list.get(0);
                return new ErrorResult(message);
            }
        } else if (type == -120) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // count is a primitive long, so the first element must be a non-null Long. An
                // element of any other class fails the cast with ClassCastException.
                long count = (Long) list.get(0);
                return new CountResult(count);
            }
        } else if (type == -119) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // The order name, type, attributes, filter, limit must stay aligned with the array
                // written for RecordQuery in writeValue. limit is a boxed Long and may be null. The
                // attributes map is passed on without checking its entries.
                String name = (String) list.get(0);
                RecordType recordType = (RecordType) list.get(1);
                Map attributes = (Map) list.get(2);
                String filter = (String) list.get(3);
                Long limit = (Long) list.get(4);
                return new RecordQuery(name, recordType, attributes, filter, limit);
            }
        } else if (type == -118) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // Both bounds must be non-null Longs. No ordering check is made, so a payload such
                // as [10, 5] builds a TimeRange whose end precedes its start.
                long start = (Long) list.get(0);
                long end = (Long) list.get(1);
                return new TimeRange(start, end);
            }
        } else if (type == -117) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            // IndexRange has exactly the same two-long layout as TimeRange. The separate tag,
            // written as 139 and read as -117, is the only thing that brings the right class back.
            if (list != null) {
                long start = (Long) list.get(0);
                long end = (Long) list.get(1);
                return new IndexRange(start, end);
            }
        } else if (type == -116) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // Eight elements in a fixed order. Only enabled at index 3 is unboxed to a
                // primitive and must be non-null; id, title, source, note and the three timestamps
                // may each be null.
                String id = (String) list.get(0);
                String title = (String) list.get(1);
                String source = (String) list.get(2);
                boolean enabled = (Boolean) list.get(3);
                Long createdAt = (Long) list.get(4);
                Long updatedAt = (Long) list.get(5);
                Long deletedAt = (Long) list.get(6);
                String note = (String) list.get(7);
                return new RecordDetails(id, title, source, enabled, createdAt, updatedAt, deletedAt, note);
            }
        } else if (type == -115) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // Nine elements. startTime, endTime and allDay are unboxed and must be present,
                // while createdAt, updatedAt and reminderAt stay boxed and may be null. Unlike
                // MeasuredRecord, index 3 here is the description string and allDay sits at index
                // 4.
                long startTime = (Long) list.get(0);
                long endTime = (Long) list.get(1);
                String title = (String) list.get(2);
                String description = (String) list.get(3);
                boolean allDay = (Boolean) list.get(4);
                Long createdAt = (Long) list.get(5);
                Long updatedAt = (Long) list.get(6);
                Long reminderAt = (Long) list.get(7);
                String note = (String) list.get(8);
                return new TimedRecord(startTime, endTime, title, description, allDay, createdAt, updatedAt, reminderAt, note);
            }
        } else if (type == -114) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // The records list is passed on without checking its elements. Each element was
                // decoded by readValue, so records written by this codec come back as TimedRecord
                // objects through tag -115, while plain values stay as standard types.
                List records = (List) list.get(0);
                return new TimedRecordList(records);
            }
        } else if (type == -113) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // Nine elements like TimedRecord, but with no description: allDay is index 3, and
                // amount at index 7 is a boxed Double that may be null. A TimedRecord field list
                // under this tag would fail at index 3, where a String meets the Boolean cast.
                long startTime = (Long) list.get(0);
                long endTime = (Long) list.get(1);
                String title = (String) list.get(2);
                boolean allDay = (Boolean) list.get(3);
                Long createdAt = (Long) list.get(4);
                Long updatedAt = (Long) list.get(5);
                Long reminderAt = (Long) list.get(6);
                Double amount = (Double) list.get(7);
                String note = (String) list.get(8);
                return new MeasuredRecord(startTime, endTime, title, allDay, createdAt, updatedAt, reminderAt, amount, note);
            }
        } else if (type == -112) {
            Object obj = readValue(buffer);
            List list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                // This is the same single-list wrapper as tag -114, and only the tag distinguishes
                // it. Element types are again not checked.
                List records = (List) list.get(0);
                return new MeasuredRecordList(records);
            }
        } else {
            // Kind 5 claims only tags -127 to -112. Every other byte, including bytes that are
            // custom tags in other kinds, is left to super.readValueOfType.
            return super.readValueOfType(type, buffer);
        }
        return null;
    }

    /**
     * Dispatches on kind. Kind 0 reads credential and authorization types, 1 options, 2 nothing
     * custom, 3 config, 4 Bluetooth types, and 5 the record types through readTagged. Every other
     * kind, including 6, negative values and values above 6, reads the camera device enums. In
     * kinds 0 to 4 each recognised tag returns from its own branch, so a failed decode never
     * reaches super.readValueOfType.
     */
    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // The same tag byte means different types per kind. For example, -127 is
        // GetCredentialFailureType in kind 0, OptionType in 1, ConfigState in 3,
        // AttributePermission in 4 and RecordType in 5, and LensDirection in kind 6 and other
        // unlisted kinds. Bytes must therefore be read by a codec of the same kind that wrote
        // them.
        switch (this.kind) {
            case 0: {
                // In kind 0 each branch returns on its own. A null payload or an unknown code
                // therefore returns null straight from the branch, and the first constant with a
                // matching code wins.
                if (type == -127) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (GetCredentialFailureType entry : GetCredentialFailureType.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                // AuthorizationErrorCode uses the same linear search. The constant produced here
                // is what tag -118 expects at index 0 of an AuthorizationFailure.
                if (type == -126) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AuthorizationErrorCode entry : AuthorizationErrorCode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -125) {
                    // Only the list shape is checked before the elements are taken. Each element
                    // is cast as it is read, so a wrong element type surfaces as
                    // ClassCastException rather than null.
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // scopes is passed on as a raw list. The three strings may be null, but
                        // index order must match the AuthorizationRequest array in writeValue.
                        List scopes = (List) list.get(0);
                        String hostedDomain = (String) list.get(1);
                        String accountEmail = (String) list.get(2);
                        String serverClientId = (String) list.get(3);
                        return new AuthorizationRequest(scopes, hostedDomain, accountEmail, serverClientId);
                    }
                    return null;
                }
                if (type == -124) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // useButtonFlow is primitive, so a null element throws. Index 1 is cast
                        // straight to GetCredentialRequestGoogleIdOptionParams, so that nested value must come back as
                        // the object itself; its own tag, -123, is handled in this same kind.
                        boolean useButtonFlow = (Boolean) list.get(0);
                        GetCredentialRequestGoogleIdOptionParams googleIdOptionParams = (GetCredentialRequestGoogleIdOptionParams) list.get(1);
                        String serverClientId = (String) list.get(2);
                        String hostedDomain = (String) list.get(3);
                        String nonce = (String) list.get(4);
                        return new GetCredentialRequestParams(useButtonFlow, googleIdOptionParams, serverClientId, hostedDomain, nonce);
                    }
                    return null;
                }
                if (type == -123) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Both flags are unboxed to primitives, so the list needs two non-null
                        // Booleans at indexes 0 and 1.
                        boolean filterToAuthorized = (Boolean) list.get(0);
                        boolean autoSelectEnabled = (Boolean) list.get(1);
                        return new GetCredentialRequestGoogleIdOptionParams(filterToAuthorized, autoSelectEnabled);
                    }
                    return null;
                }
                if (type == -122) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // accountEmail comes first and scopes second, matching the array in
                        // writeValue. scopes is a raw list whose elements are not checked.
                        String accountEmail = (String) list.get(0);
                        List scopes = (List) list.get(1);
                        return new PlatformRevokeAccessRequest(accountEmail, scopes);
                    }
                    return null;
                }
                if (type == -121) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Seven strings, each of which may be null. Index 5 is written from the
                        // credential's type field and read back into the credentialType
                        // constructor argument, so only position, not name, links the two sides.
                        String displayName = (String) list.get(0);
                        String familyName = (String) list.get(1);
                        String givenName = (String) list.get(2);
                        String id = (String) list.get(3);
                        String idToken = (String) list.get(4);
                        String credentialType = (String) list.get(5);
                        String profilePictureUri = (String) list.get(6);
                        return new PlatformCredential(displayName, familyName, givenName, id, idToken, credentialType, profilePictureUri);
                    }
                    return null;
                }
                if (type == -120) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // GetCredentialFailure and AuthorizationFailure share the layout type,
                        // message, details, but index 0 is a different enum. Here it must be a
                        // GetCredentialFailureType (tag -127); an AuthorizationErrorCode would
                        // throw ClassCastException.
                        GetCredentialFailureType failureType = (GetCredentialFailureType) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        return new GetCredentialFailure(failureType, message, details);
                    }
                    return null;
                }
                if (type == -119) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // The element must already be a PlatformCredential. That holds when
                        // writeValue wrote it nested with tag 135 and readValue returned it
                        // through the -121 branch. A null element produces a GetCredentialSuccess
                        // with a null credential.
                        PlatformCredential credential = (PlatformCredential) list.get(0);
                        return new GetCredentialSuccess(credential);
                    }
                    return null;
                }
                if (type == -118) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Index 0 must be an AuthorizationErrorCode (tag -126), not the
                        // GetCredentialFailureType used by tag -120.
                        AuthorizationErrorCode failureType = (AuthorizationErrorCode) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        return new AuthorizationFailure(failureType, message, details);
                    }
                    return null;
                }
                if (type == -117) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // accessToken and serverAuthCode are nullable strings. grantedScopes is
                        // the raw list at index 2 and is passed on unchecked.
                        String accessToken = (String) list.get(0);
                        String serverAuthCode = (String) list.get(1);
                        List grantedScopes = (List) list.get(2);
                        return new AuthorizationResult(accessToken, serverAuthCode, grantedScopes);
                    }
                    return null;
                }
                // Any tag outside -127 to -117 is left to super.readValueOfType for kind 0.
                return super.readValueOfType(type, buffer);
            }
            // Kind 1 claims three tags, -127 to -125. An OptionType must be decodable here because
            // TypedOption nests one at index 1.
            case 1: {
                if (type == -127) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (OptionType entry : OptionType.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                } else if (type == -126) {
                    // enabled is unboxed, so index 1 must be a non-null Boolean; name may be null.
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String name = (String) list.get(0);
                        boolean enabled = (Boolean) list.get(1);
                        return new FlagOption(name, enabled);
                    }
                    return null;
                } else if (type == -125) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String name = (String) list.get(0);
                        // The cast needs an OptionType decoded by the -127 branch. writeValue
                        // supplies it from the option's type field, which gets tag 129 when
                        // written nested.
                        OptionType optionType = (OptionType) list.get(1);
                        return new TypedOption(name, optionType);
                    }
                    return null;
                } else {
                    return super.readValueOfType(type, buffer);
                }
            }
            // Kind 2 claims no custom tags on read. On write it also falls to the default branch
            // of writeValue, which uses super.writeValue.
            case 2:
                return super.readValueOfType(type, buffer);
            // Kind 3 claims only -127 and -126. ConfigState needs two non-null Booleans at indexes
            // 0 and 1 and takes the map at index 2 as it is, without checking its keys or values.
            case 3: {
                if (type == -127) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        boolean enabled = (Boolean) list.get(0);
                        boolean persistent = (Boolean) list.get(1);
                        Map values = (Map) list.get(2);
                        return new ConfigState(enabled, persistent, values);
                    }
                    return null;
                } else if (type == -126) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        boolean enabled = (Boolean) list.get(0);
                        // ConfigFlag is read from a one-element list because writeValue wraps its
                        // single field with CollectionsKt.listOf. The flag is unboxed and must be
                        // non-null.
                        return new ConfigFlag(enabled);
                    }
                    return null;
                } else {
                    return super.readValueOfType(type, buffer);
                }
            }
            // Kind 4 has the largest table. It holds fifteen enums under -127 to -113 and
            // twenty-six list-shaped records under -112 to -87, written as 129 to 169.
            case 4: {
                // Each enum branch in kind 4 reads a Long code and returns the first constant
                // whose code matches. A null payload or an unmatched code returns null from the
                // branch itself, never from super.
                if (type == -127) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AttributePermission entry : AttributePermission.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -126) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (BluetoothAdapterState entry : BluetoothAdapterState.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -125) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (CharacteristicProperty entry : CharacteristicProperty.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -124) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (ConnectionState entry : ConnectionState.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -123) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (GattStatus entry : GattStatus.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -122) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (BondState entry : BondState.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                // AdvertiseMode, AdvertiseTxPower and AdvertisePhy are decoded here as standalone
                // values. They are also the nested elements that AdvertiseSettings casts at
                // indexes 1, 4 and 5.
                if (type == -121) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AdvertiseMode entry : AdvertiseMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -120) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (ScanMode entry : ScanMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -119) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AdvertiseTxPower entry : AdvertiseTxPower.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -118) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AdvertisePhy entry : AdvertisePhy.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -117) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (PairingVariant entry : PairingVariant.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -116) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (BluetoothState entry : BluetoothState.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -115) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (DeviceType entry : DeviceType.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -114) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AdvertisingState entry : AdvertisingState.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -113) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (BleErrorCode entry : BleErrorCode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }
                if (type == -112) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Ten elements, all kept boxed, so any of them may be null without an
                        // exception. serviceUuids and manufacturerData are taken as raw lists and
                        // serviceData as a raw map, and none of them is checked element by
                        // element.
                        String deviceId = (String) list.get(0);
                        String localName = (String) list.get(1);
                        Boolean connectable = (Boolean) list.get(2);
                        Long txPowerLevel = (Long) list.get(3);
                        List serviceUuids = (List) list.get(4);
                        Map serviceData = (Map) list.get(5);
                        List manufacturerData = (List) list.get(6);
                        Long appearance = (Long) list.get(7);
                        Long rssi = (Long) list.get(8);
                        Boolean includeTxPower = (Boolean) list.get(9);
                        return new AdvertisementData(deviceId, localName, connectable, txPowerLevel, serviceUuids, serviceData, manufacturerData, appearance, rssi, includeTxPower);
                    }
                    return null;
                }
                if (type == -111) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String deviceId = (String) list.get(0);
                        // writeValue emits this pair from a String array, so both entries arrive
                        // as strings or null.
                        String name = (String) list.get(1);
                        return new DeviceName(deviceId, name);
                    }
                    return null;
                }
                if (type == -110) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String deviceId = (String) list.get(0);
                        // services is a raw list. Its elements come back in whatever form their
                        // own tags give, because every element passed through readValue.
                        List services = (List) list.get(1);
                        return new DeviceServices(deviceId, services);
                    }
                    return null;
                }
                if (type == -109) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String deviceId = (String) list.get(0);
                        // added and removed are separate raw lists at indexes 1 and 2. Only
                        // position tells them apart, so the order must stay the same as in
                        // writeValue.
                        List added = (List) list.get(1);
                        List removed = (List) list.get(2);
                        return new ServiceUpdate(deviceId, added, removed);
                    }
                    return null;
                }
                if (type == -108) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // A single-field record is still read from a list, because writeValue
                        // wraps deviceId with CollectionsKt.listOf.
                        String deviceId = (String) list.get(0);
                        return new DeviceReference(deviceId);
                    }
                    return null;
                }
                if (type == -107) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        String deviceId = (String) list.get(0);
                        // The four numbers are unboxed into primitive longs, so each must be a
                        // non-null Long. No relation between minInterval and maxInterval is
                        // checked; a payload carrying 30 and 15 builds the object as given.
                        long minInterval = (Long) list.get(1);
                        long maxInterval = (Long) list.get(2);
                        long latency = (Long) list.get(3);
                        long timeout = (Long) list.get(4);
                        return new ConnectionParameters(deviceId, minInterval, maxInterval, latency, timeout);
                    }
                    return null;
                }
                if (type == -106) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        Boolean connectable = (Boolean) list.get(0);
                        // Indexes 1, 4 and 5 are cast to enum types, so they must arrive as
                        // constants decoded by tags -121, -119 and -118 in this kind. A null
                        // element passes the cast and reaches the constructor as null. The other
                        // four fields stay boxed.
                        AdvertiseMode mode = (AdvertiseMode) list.get(1);
                        Long timeout = (Long) list.get(2);
                        List serviceUuids = (List) list.get(3);
                        AdvertiseTxPower txPower = (AdvertiseTxPower) list.get(4);
                        AdvertisePhy phy = (AdvertisePhy) list.get(5);
                        Boolean includeName = (Boolean) list.get(6);
                        return new AdvertiseSettings(connectable, mode, timeout, serviceUuids, txPower, phy, includeName);
                    }
                    return null;
                }
                if (type == -105) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // settings must be an AdvertiseSettings decoded by tag -106. writeValue
                        // produces one by writing options.settings nested with tag 150.
                        AdvertiseSettings settings = (AdvertiseSettings) list.get(0);
                        Boolean includeTxPower = (Boolean) list.get(1);
                        return new AdvertiseOptions(settings, includeTxPower);
                    }
                    return null;
                }
                if (type == -104) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // All four entries are taken as raw lists, matching the List array that
                        // writeValue builds. A non-list element throws ClassCastException.
                        List serviceUuids = (List) list.get(0);
                        List serviceData = (List) list.get(1);
                        List manufacturerData = (List) list.get(2);
                        List solicitedUuids = (List) list.get(3);
                        return new AdvertisePayload(serviceUuids, serviceData, manufacturerData, solicitedUuids);
                    }
                    return null;
                }
                if (type == -103) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // manufacturerId is unboxed and must be non-null. data and mask are read
                        // as byte arrays, which is how the standard codec returns byte[] values
                        // that writeValue put into the list.
                        long manufacturerId = (Long) list.get(0);
                        byte[] data = (byte[]) list.get(1);
                        byte[] mask = (byte[]) list.get(2);
                        return new ManufacturerData(manufacturerId, data, mask);
                    }
                    return null;
                }
                if (type == -102) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // ManufacturerEntry is ManufacturerData without the mask, so this list
                        // needs only two elements. manufacturerId again must be non-null.
                        long manufacturerId = (Long) list.get(0);
                        byte[] data = (byte[]) list.get(1);
                        return new ManufacturerEntry(manufacturerId, data);
                    }
                    return null;
                }
                if (type == -101) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Three boxed Booleans, each of which may be null. writeValue emits them
                        // from a Boolean array in the same order.
                        Boolean notifyOnConnection = (Boolean) list.get(0);
                        Boolean notifyOnDisconnection = (Boolean) list.get(1);
                        Boolean notifyOnNotification = (Boolean) list.get(2);
                        return new AppleConnectionOptions(notifyOnConnection, notifyOnDisconnection, notifyOnNotification);
                    }
                    return null;
                }
                if (type == -100) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Six elements: four nullable strings, then the connectable and bonded
                        // flags, which stay boxed and may be null.
                        String deviceId = (String) list.get(0);
                        String name = (String) list.get(1);
                        String serviceUuid = (String) list.get(2);
                        String serviceDataUuid = (String) list.get(3);
                        Boolean connectable = (Boolean) list.get(4);
                        Boolean bonded = (Boolean) list.get(5);
                        return new DeviceFilter(deviceId, name, serviceUuid, serviceDataUuid, connectable, bonded);
                    }
                    return null;
                }
                if (type == -99) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // filters is taken as a raw list. Elements written as DeviceFilter objects
                        // come back decoded through tag -100, because each list element passed
                        // through readValue.
                        List filters = (List) list.get(0);
                        return new DeviceFilterList(filters);
                    }
                    return null;
                }
                if (type == -98) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // One boxed Boolean, which may be null. writeValue wraps it in a
                        // one-element list.
                        Boolean closeGattOnDetach = (Boolean) list.get(0);
                        return new AndroidConnectionOptions(closeGattOnDetach);
                    }
                    return null;
                }
                if (type == -97) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Both elements must already be decoded objects: AppleConnectionOptions under tag
                        // -101 and AndroidConnectionOptions under tag -98.
                        AppleConnectionOptions notifyOptions = (AppleConnectionOptions) list.get(0);
                        AndroidConnectionOptions detachOptions = (AndroidConnectionOptions) list.get(1);
                        return new PlatformOptions(notifyOptions, detachOptions);
                    }
                    return null;
                }
                if (type == -96) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // This has the same single-Boolean shape as AndroidConnectionOptions under
                        // -98, and only the tag separates the two.
                        Boolean requireAndroidConnection = (Boolean) list.get(0);
                        return new AutoConnectOptions(requireAndroidConnection);
                    }
                    return null;
                }
                if (type == -95) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // timeout stays a boxed Long, so a null element yields a TimeoutOptions
                        // with a null timeout.
                        Long timeout = (Long) list.get(0);
                        return new TimeoutOptions(timeout);
                    }
                    return null;
                }
                if (type == -94) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Both elements are cast. They must be an AutoConnectOptions from tag -96
                        // and a TimeoutOptions from tag -95, which writeValue nests with tags 160
                        // and 161.
                        AutoConnectOptions autoConnectOptions = (AutoConnectOptions) list.get(0);
                        TimeoutOptions timeoutOptions = (TimeoutOptions) list.get(1);
                        return new ConnectOptions(autoConnectOptions, timeoutOptions);
                    }
                    return null;
                }
                if (type == -93) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Two boxed flags, either of which may be null. They are read in the same
                        // order as the Boolean array that writeValue builds.
                        Boolean allowDuplicates = (Boolean) list.get(0);
                        Boolean legacyOnly = (Boolean) list.get(1);
                        return new ScanFlags(allowDuplicates, legacyOnly);
                    }
                    return null;
                }
                if (type == -92) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // flags must be a ScanFlags decoded by tag -93. writeValue writes it
                        // nested with tag 163.
                        ScanFlags flags = (ScanFlags) list.get(0);
                        return new ScanOptions(flags);
                    }
                    return null;
                }
                if (type == -91) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // The wire order is uuid, primary, characteristics, matching the
                        // PeripheralService array in writeValue. The constructor takes characteristics before
                        // primary, so list indexes and constructor arguments do not line up one
                        // for one. primary is primitive and must not be null.
                        String uuid = (String) list.get(0);
                        boolean primary = (Boolean) list.get(1);
                        List characteristics = (List) list.get(2);
                        return new PeripheralService(uuid, characteristics, primary);
                    }
                    return null;
                }
                if (type == -90) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // Five elements: the uuid, three raw lists, and the value bytes last. The
                        // properties, permissions and descriptors lists are passed on unchecked.
                        String uuid = (String) list.get(0);
                        List properties = (List) list.get(1);
                        List permissions = (List) list.get(2);
                        List descriptors = (List) list.get(3);
                        byte[] value = (byte[]) list.get(4);
                        return new BleCharacteristic(uuid, properties, permissions, descriptors, value);
                    }
                    return null;
                }
                if (type == -89) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // BleDescriptor puts value at index 1, before permissions, whereas
                        // BleCharacteristic puts value last. Each layout must match its own array
                        // in writeValue.
                        String uuid = (String) list.get(0);
                        byte[] value = (byte[]) list.get(1);
                        List permissions = (List) list.get(2);
                        return new BleDescriptor(uuid, value, permissions);
                    }
                    return null;
                }
                if (type == -88) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // The value bytes come first, then offset and status as boxed Longs that
                        // may be null.
                        byte[] value = (byte[]) list.get(0);
                        Long offset = (Long) list.get(1);
                        Long status = (Long) list.get(2);
                        return new PeripheralReadRequestResult(value, offset, status);
                    }
                    return null;
                }
                if (type == -87) {
                    Object obj = readValue(buffer);
                    List list = obj instanceof List ? (List) obj : null;
                    if (list != null) {
                        // PeripheralWriteRequestResult has exactly the layout of
                        // PeripheralReadRequestResult. Tag -87 rather than -88 is all that selects
                        // the class.
                        byte[] value = (byte[]) list.get(0);
                        Long offset = (Long) list.get(1);
                        Long status = (Long) list.get(2);
                        return new PeripheralWriteRequestResult(value, offset, status);
                    }
                    return null;
                }
                // Any tag outside -127 to -87 is left to super.readValueOfType for kind 4.
                return super.readValueOfType(type, buffer);
            }
            case 5:
                // readTagged returns its own result. It calls super.readValueOfType itself for any
                // byte it does not claim.
                return this.readTagged(type, buffer);
            default: {
                // Camera enums use tags -127 to -117, written as 129 to 139 by case 6 of writeValue. A null
                // payload or an unknown code leaves the chain and reaches the return null below.
                if (type == -127) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (LensDirection entry : LensDirection.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -126) {
                    // Each camera enum branch uses the same search as the other kinds: the first
                    // constant with a matching code wins.
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (DeviceOrientation entry : DeviceOrientation.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -125) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (FlashMode entry : FlashMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -124) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (ResolutionPreset entry : ResolutionPreset.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -123) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (VideoQuality entry : VideoQuality.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -122) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (ImageFormat entry : ImageFormat.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -121) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (ExposureMode entry : ExposureMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -120) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (FocusMode entry : FocusMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -119) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (VideoStabilization entry : VideoStabilization.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -118) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (CaptureMode entry : CaptureMode.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else if (type == -117) {
                    Long raw = (Long) readValue(buffer);
                    if (raw != null) {
                        int code = (int) raw.longValue();
                        for (AspectRatio entry : AspectRatio.values()) {
                            if (entry.code == code) {
                                return entry;
                            }
                        }
                    }
                } else {
                    // Standard type bytes, such as those for lists, strings and numbers, reach the
                    // base codec here. So do bytes above -117.
                    return super.readValueOfType(type, buffer);
                }
                return null;
            }
        }
    }

    /**
     * Writes a tag byte followed by the payload for this codec's kind. The first instanceof branch
     * that matches wins. Every tag here must equal 256 plus the byte checked in readValueOfType for the same
     * kind, e.g. 169 for -87. In readValueOfType, every unlisted kind reads the camera tags; here only kind 6
     * writes them, and kind 2 and every other unlisted kind go through super.writeValue.
     */
    @Override
    public void writeValue(StandardMessageCodec.ExposedByteArrayOutputStream writer, Object value) {
        // Each nested writeValue call below re-enters this override with the same kind, because
        // the base codec writes list elements through writeValue. That is how a nested enum or
        // object inside a field list gets its own tag.
        switch (this.kind) {
            case 0:
                if (value instanceof GetCredentialFailureType) {
                    // The code is widened to long because readValueOfType casts the enum payload back to Long. A
                    // constant is restored only if its code matches exactly one entry on read.
                    writer.write(129);
                    writeValue(writer, (long) ((GetCredentialFailureType) value).code);
                } else if (value instanceof AuthorizationErrorCode) {
                    // 130 is read back as 130 - 256 = -126, the AuthorizationErrorCode branch in
                    // kind 0.
                    writer.write(130);
                    writeValue(writer, (long) ((AuthorizationErrorCode) value).code);
                } else if (value instanceof AuthorizationRequest) {
                    writer.write(131);
                    AuthorizationRequest request = (AuthorizationRequest) value;
                    // Array order is the wire order and must match indexes 0 to 3 read under tag
                    // -125 in readValueOfType.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{request.scopes, request.hostedDomain, request.accountEmail, request.serverClientId}));
                } else if (value instanceof GetCredentialRequestParams) {
                    // Tag 132 pairs with -124. The array order is the read order: useButtonFlow,
                    // the option params, serverClientId, hostedDomain, nonce. Inserting a field
                    // anywhere but the end shifts every later index on the read side.
                    writer.write(132);
                    GetCredentialRequestParams params = (GetCredentialRequestParams) value;
                    // googleIdOptionParams goes into the array as an object, because readValueOfType casts index
                    // 1 straight back to GetCredentialRequestGoogleIdOptionParams.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{params.useButtonFlow, params.googleIdOptionParams, params.serverClientId, params.hostedDomain, params.nonce}));
                } else if (value instanceof GetCredentialRequestGoogleIdOptionParams) {
                    // Tag 133 pairs with -123, the branch that also decodes this object when it is
                    // nested inside GetCredentialRequestParams.
                    writer.write(133);
                    GetCredentialRequestGoogleIdOptionParams params = (GetCredentialRequestGoogleIdOptionParams) value;
                    writeValue(writer, CollectionsKt.listOf(new Boolean[]{params.filterToAuthorized, params.autoSelectEnabled}));
                } else if (value instanceof PlatformRevokeAccessRequest) {
                    // Tag 134 pairs with -122. The reader takes accountEmail first and scopes
                    // second.
                    writer.write(134);
                    PlatformRevokeAccessRequest accountScopes = (PlatformRevokeAccessRequest) value;
                    writeValue(writer, CollectionsKt.listOf(new Object[]{accountScopes.accountEmail, accountScopes.scopes}));
                } else if (value instanceof PlatformCredential) {
                    writer.write(135);
                    PlatformCredential credential = (PlatformCredential) value;
                    // A String array is used, so all seven fields are strings or null.
                    // credential.type fills index 5, which the reader passes on as credentialType.
                    writeValue(writer, CollectionsKt.listOf(new String[]{credential.displayName, credential.familyName, credential.givenName, credential.id, credential.idToken, credential.type, credential.profilePictureUri}));
                } else if (value instanceof GetCredentialFailure) {
                    writer.write(136);
                    // Tag 136 pairs with -120. failure.type is written nested, so a
                    // GetCredentialFailureType gets tag 129 and the reader can cast index 0 back
                    // to that enum.
                    GetCredentialFailure failure = (GetCredentialFailure) value;
                    writeValue(writer, CollectionsKt.listOf(new Object[]{failure.type, failure.message, failure.details}));
                } else if (value instanceof GetCredentialSuccess) {
                    writer.write(137);
                    // A single-field type is written through CollectionsKt.listOf instead of an array, but readValueOfType
                    // still takes element 0 of a List, so the result must read back as a
                    // one-element list.
                    writeValue(writer, CollectionsKt.listOf(((GetCredentialSuccess) value).credential));
                } else if (value instanceof AuthorizationFailure) {
                    writer.write(138);
                    AuthorizationFailure failure = (AuthorizationFailure) value;
                    // Tag 138 pairs with -118. The layout is the same as GetCredentialFailure, but
                    // failure.type here is an AuthorizationErrorCode written with tag 130.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{failure.type, failure.message, failure.details}));
                } else if (value instanceof AuthorizationResult) {
                    writer.write(139);
                    AuthorizationResult result = (AuthorizationResult) value;
                    // Tag 139 pairs with -117, the last tag that kind 0 claims.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{result.accessToken, result.serverAuthCode, result.grantedScopes}));
                } else {
                    // Values without a kind 0 tag, such as strings, numbers, lists and maps, take
                    // the standard encoding. The base codec throws IllegalArgumentException for
                    // types it does not support.
                    super.writeValue(writer, value);
                }
                // Returning here ends the kind 0 handling, so control cannot fall through into
                // case 1.
                return;
            case 1:
                if (value instanceof OptionType) {
                    writer.write(129);
                    // Tag 129 pairs with -127 in kind 1. An OptionType is also written this way
                    // when it is nested inside a TypedOption.
                    writeValue(writer, (long) ((OptionType) value).code);
                } else if (value instanceof FlagOption) {
                    writer.write(130);
                    FlagOption option = (FlagOption) value;
                    // Tag 130 pairs with -126. The reader unboxes enabled at index 1, so it must
                    // be non-null when it arrives.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{option.name, option.enabled}));
                } else if (value instanceof TypedOption) {
                    writer.write(131);
                    TypedOption option = (TypedOption) value;
                    // Tag 131 pairs with -125. option.type goes in as an object, so it is tagged
                    // 129 and read back as an OptionType rather than a bare number.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{option.name, option.type}));
                } else {
                    super.writeValue(writer, value);
                }
                return;
            case 3:
                if (value instanceof ConfigState) {
                    writer.write(129);
                    ConfigState state = (ConfigState) value;
                    // Tag 129 pairs with -127 in kind 3, with the fields in the order enabled,
                    // persistent, values.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{state.enabled, state.persistent, state.values}));
                } else if (value instanceof ConfigFlag) {
                    writer.write(130);
                    // Tag 130 pairs with -126. The single field is wrapped in a one-element list
                    // to match the reader's list.get(0).
                    writeValue(writer, CollectionsKt.listOf(((ConfigFlag) value).enabled));
                } else {
                    super.writeValue(writer, value);
                }
                return;
            case 4:
                // In kind 4 the fifteen enum tags run from 129 to 143. For example, BleErrorCode
                // at 143 is read back as 143 - 256 = -113.
                if (value instanceof AttributePermission) {
                    writer.write(129);
                    writeValue(writer, (long) ((AttributePermission) value).code);
                } else if (value instanceof BluetoothAdapterState) {
                    writer.write(130);
                    writeValue(writer, (long) ((BluetoothAdapterState) value).code);
                } else if (value instanceof CharacteristicProperty) {
                    writer.write(131);
                    writeValue(writer, (long) ((CharacteristicProperty) value).code);
                } else if (value instanceof ConnectionState) {
                    writer.write(132);
                    writeValue(writer, (long) ((ConnectionState) value).code);
                } else if (value instanceof GattStatus) {
                    writer.write(133);
                    writeValue(writer, (long) ((GattStatus) value).code);
                } else if (value instanceof BondState) {
                    writer.write(134);
                    writeValue(writer, (long) ((BondState) value).code);
                } else if (value instanceof AdvertiseMode) {
                    writer.write(135);
                    writeValue(writer, (long) ((AdvertiseMode) value).code);
                } else if (value instanceof ScanMode) {
                    writer.write(136);
                    writeValue(writer, (long) ((ScanMode) value).code);
                } else if (value instanceof AdvertiseTxPower) {
                    writer.write(137);
                    writeValue(writer, (long) ((AdvertiseTxPower) value).code);
                } else if (value instanceof AdvertisePhy) {
                    writer.write(138);
                    writeValue(writer, (long) ((AdvertisePhy) value).code);
                } else if (value instanceof PairingVariant) {
                    writer.write(139);
                    writeValue(writer, (long) ((PairingVariant) value).code);
                } else if (value instanceof BluetoothState) {
                    writer.write(140);
                    writeValue(writer, (long) ((BluetoothState) value).code);
                } else if (value instanceof DeviceType) {
                    writer.write(141);
                    writeValue(writer, (long) ((DeviceType) value).code);
                } else if (value instanceof AdvertisingState) {
                    writer.write(142);
                    writeValue(writer, (long) ((AdvertisingState) value).code);
                } else if (value instanceof BleErrorCode) {
                    writer.write(143);
                    writeValue(writer, (long) ((BleErrorCode) value).code);
                } else if (value instanceof AdvertisementData) {
                    writer.write(144);
                    AdvertisementData data = (AdvertisementData) value;
                    // Tag 144 pairs with -112. appearance and rssi at indexes 7 and 8 are both
                    // Longs, so a swap in either array would fail no cast and would quietly
                    // exchange the values.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{data.deviceId, data.localName, data.connectable, data.txPowerLevel, data.serviceUuids, data.serviceData, data.manufacturerData, data.appearance, data.rssi, data.includeTxPower}));
                } else if (value instanceof DeviceName) {
                    writer.write(145);
                    DeviceName deviceName = (DeviceName) value;
                    // Tag 145 pairs with -111. A String array is used, so both fields are strings
                    // or null.
                    writeValue(writer, CollectionsKt.listOf(new String[]{deviceName.deviceId, deviceName.name}));
                } else if (value instanceof DeviceServices) {
                    writer.write(146);
                    DeviceServices deviceServices = (DeviceServices) value;
                    // Tag 146 pairs with -110. services goes out as a list, and each of its
                    // elements is written through this override.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{deviceServices.deviceId, deviceServices.services}));
                } else if (value instanceof ServiceUpdate) {
                    writer.write(147);
                    ServiceUpdate update = (ServiceUpdate) value;
                    // Tag 147 pairs with -109, with added written before removed.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{update.deviceId, update.added, update.removed}));
                } else if (value instanceof DeviceReference) {
                    writer.write(148);
                    // Tag 148 pairs with -108. deviceId alone is wrapped in a list because that
                    // branch takes element 0 of a list.
                    writeValue(writer, CollectionsKt.listOf(((DeviceReference) value).deviceId));
                } else if (value instanceof ConnectionParameters) {
                    writer.write(149);
                    ConnectionParameters parameters = (ConnectionParameters) value;
                    // Tag 149 pairs with -107. The four numeric fields follow deviceId and are
                    // unboxed on read, so each must be present.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{parameters.deviceId, parameters.minInterval, parameters.maxInterval, parameters.latency, parameters.timeout}));
                } else if (value instanceof AdvertiseSettings) {
                    writer.write(150);
                    AdvertiseSettings settings = (AdvertiseSettings) value;
                    // Tag 150 pairs with -106. mode, txPower and phy are written nested and
                    // receive tags 135, 137 and 138, which lets the reader cast indexes 1, 4 and 5
                    // back to enums.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{settings.connectable, settings.mode, settings.timeout, settings.serviceUuids, settings.txPower, settings.phy, settings.includeName}));
                } else if (value instanceof AdvertiseOptions) {
                    writer.write(151);
                    AdvertiseOptions options = (AdvertiseOptions) value;
                    // Tag 151 pairs with -105. settings is nested and tagged 150.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{options.settings, options.includeTxPower}));
                } else if (value instanceof AdvertisePayload) {
                    writer.write(152);
                    AdvertisePayload payload = (AdvertisePayload) value;
                    // Tag 152 pairs with -104. The List array holds the four fields in the order
                    // the reader assigns them, and each is written through this override.
                    writeValue(writer, CollectionsKt.listOf(new List[]{payload.serviceUuids, payload.serviceData, payload.manufacturerData, payload.solicitedUuids}));
                } else if (value instanceof ManufacturerData) {
                    writer.write(153);
                    ManufacturerData data = (ManufacturerData) value;
                    // Tag 153 pairs with -103, with the fields in the order id, data, mask.
                    writeValue(writer, CollectionsKt.listOf(new Serializable[]{data.manufacturerId, data.data, data.mask}));
                } else if (value instanceof ManufacturerEntry) {
                    writer.write(154);
                    ManufacturerEntry entry = (ManufacturerEntry) value;
                    // Tag 154 pairs with -102. It is the ManufacturerData layout without the mask.
                    writeValue(writer, CollectionsKt.listOf(new Serializable[]{entry.manufacturerId, entry.data}));
                } else if (value instanceof AppleConnectionOptions) {
                    writer.write(155);
                    AppleConnectionOptions options = (AppleConnectionOptions) value;
                    // Tag 155 pairs with -101. This branch is also reached when an
                    // AppleConnectionOptions is nested inside PlatformOptions.
                    writeValue(writer, CollectionsKt.listOf(new Boolean[]{options.notifyOnConnection, options.notifyOnDisconnection, options.notifyOnNotification}));
                } else if (value instanceof DeviceFilter) {
                    writer.write(156);
                    DeviceFilter filter = (DeviceFilter) value;
                    // Tag 156 pairs with -100: four strings first, then the two flags.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{filter.deviceId, filter.name, filter.serviceUuid, filter.serviceDataUuid, filter.connectable, filter.bonded}));
                } else if (value instanceof DeviceFilterList) {
                    writer.write(157);
                    // Tag 157 pairs with -99. The filters list is itself the single element, so
                    // the payload is a list containing a list.
                    writeValue(writer, CollectionsKt.listOf(((DeviceFilterList) value).filters));
                } else if (value instanceof AndroidConnectionOptions) {
                    writer.write(158);
                    // Tag 158 pairs with -98. This branch is also used for the nested detach
                    // options of PlatformOptions.
                    writeValue(writer, CollectionsKt.listOf(((AndroidConnectionOptions) value).closeGattOnDetach));
                } else if (value instanceof PlatformOptions) {
                    writer.write(159);
                    PlatformOptions options = (PlatformOptions) value;
                    // Tag 159 pairs with -97. notifyOptions and detachOptions are nested and
                    // receive tags 155 and 158.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{options.notifyOptions, options.detachOptions}));
                } else if (value instanceof AutoConnectOptions) {
                    writer.write(160);
                    // Tag 160 pairs with -96. The single Boolean is wrapped in a one-element list.
                    writeValue(writer, CollectionsKt.listOf(((AutoConnectOptions) value).requireAndroidConnection));
                } else if (value instanceof TimeoutOptions) {
                    writer.write(161);
                    // Tag 161 pairs with -95. A null timeout is written as a standard null and
                    // read back as null.
                    writeValue(writer, CollectionsKt.listOf(((TimeoutOptions) value).timeout));
                } else if (value instanceof ConnectOptions) {
                    writer.write(162);
                    ConnectOptions options = (ConnectOptions) value;
                    // Tag 162 pairs with -94. Both fields are nested and tagged 160 and 161.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{options.autoConnectOptions, options.timeoutOptions}));
                } else if (value instanceof ScanFlags) {
                    writer.write(163);
                    ScanFlags flags = (ScanFlags) value;
                    // Tag 163 pairs with -93, with allowDuplicates first and legacyOnly second.
                    writeValue(writer, CollectionsKt.listOf(new Boolean[]{flags.allowDuplicates, flags.legacyOnly}));
                } else if (value instanceof ScanOptions) {
                    writer.write(164);
                    // Tag 164 pairs with -92. flags is nested with tag 163.
                    writeValue(writer, CollectionsKt.listOf(((ScanOptions) value).flags));
                } else if (value instanceof PeripheralService) {
                    writer.write(165);
                    PeripheralService service = (PeripheralService) value;
                    // primary is written before characteristics. readValueOfType reads it in this order and
                    // reorders only when calling the constructor.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{service.uuid, service.primary, service.characteristics}));
                } else if (value instanceof BleCharacteristic) {
                    writer.write(166);
                    BleCharacteristic characteristic = (BleCharacteristic) value;
                    // Tag 166 pairs with -90: the uuid, the three lists, then value last.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{characteristic.uuid, characteristic.properties, characteristic.permissions, characteristic.descriptors, characteristic.value}));
                } else if (value instanceof BleDescriptor) {
                    writer.write(167);
                    BleDescriptor descriptor = (BleDescriptor) value;
                    // Tag 167 pairs with -89. Here value comes before permissions.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{descriptor.uuid, descriptor.value, descriptor.permissions}));
                } else if (value instanceof PeripheralReadRequestResult) {
                    writer.write(168);
                    PeripheralReadRequestResult result = (PeripheralReadRequestResult) value;
                    // Tag 168 pairs with -88: value, offset, status.
                    writeValue(writer, CollectionsKt.listOf(new Serializable[]{result.value, result.offset, result.status}));
                } else if (value instanceof PeripheralWriteRequestResult) {
                    writer.write(169);
                    PeripheralWriteRequestResult result = (PeripheralWriteRequestResult) value;
                    // Tag 169 pairs with -87, the highest tag in this class. The payload matches
                    // the read request layout exactly.
                    writeValue(writer, CollectionsKt.listOf(new Serializable[]{result.value, result.offset, result.status}));
                } else {
                    super.writeValue(writer, value);
                }
                return;
            case 5:
                // Kind 5 uses tags 129 to 144, which readTagged reads back as -127 to -112.
                // RecordType and SortOrder are also written this way when they are nested in
                // RecordQuery and SortRequest.
                if (value instanceof RecordType) {
                    writer.write(129);
                    writeValue(writer, (long) ((RecordType) value).code);
                } else if (value instanceof SortOrder) {
                    writer.write(130);
                    writeValue(writer, (long) ((SortOrder) value).code);
                } else if (value instanceof DateParts) {
                    writer.write(131);
                    DateParts parts = (DateParts) value;
                    // Tag 131 pairs with -125. The Long array fixes the order year, month, day,
                    // hour.
                    writeValue(writer, CollectionsKt.listOf(new Long[]{parts.year, parts.month, parts.day, parts.hour}));
                } else if (value instanceof SortRequest) {
                    writer.write(132);
                    // Tag 132 pairs with -124. order is nested and tagged 130.
                    writeValue(writer, CollectionsKt.listOf(((SortRequest) value).order));
                } else if (value instanceof BooleanResult) {
                    writer.write(133);
                    // Tags 133 to 136 each wrap one field in a list. BooleanResult goes under 133,
                    // and its value is unboxed on read.
                    writeValue(writer, CollectionsKt.listOf(((BooleanResult) value).value));
                } else if (value instanceof TextResult) {
                    writer.write(134);
                    writeValue(writer, CollectionsKt.listOf(((TextResult) value).text));
                } else if (value instanceof ErrorResult) {
                    writer.write(135);
                    // ErrorResult uses 135 and TextResult uses 134. The tag is the only difference
                    // between their payloads.
                    writeValue(writer, CollectionsKt.listOf(((ErrorResult) value).message));
                } else if (value instanceof CountResult) {
                    writer.write(136);
                    // Tag 136 pairs with -120. The count is unboxed on read, so it must not be
                    // null.
                    writeValue(writer, CollectionsKt.listOf(((CountResult) value).count));
                } else if (value instanceof RecordQuery) {
                    writer.write(137);
                    RecordQuery query = (RecordQuery) value;
                    // Tag 137 pairs with -119. query.type is nested as a RecordType with tag 129,
                    // and limit may be null.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{query.name, query.type, query.attributes, query.filter, query.limit}));
                } else if (value instanceof TimeRange) {
                    writer.write(138);
                    TimeRange range = (TimeRange) value;
                    // Tag 138 pairs with -118, with start written before end.
                    writeValue(writer, CollectionsKt.listOf(new Long[]{range.start, range.end}));
                } else if (value instanceof IndexRange) {
                    writer.write(139);
                    IndexRange range = (IndexRange) value;
                    // Tag 139 pairs with -117. It carries the same two Longs as TimeRange under a
                    // different tag.
                    writeValue(writer, CollectionsKt.listOf(new Long[]{range.start, range.end}));
                } else if (value instanceof RecordDetails) {
                    writer.write(140);
                    RecordDetails details = (RecordDetails) value;
                    // Tag 140 pairs with -116. There are eight fields, with enabled at index 3.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{details.id, details.title, details.source, details.enabled, details.createdAt, details.updatedAt, details.deletedAt, details.note}));
                } else if (value instanceof TimedRecord) {
                    writer.write(141);
                    TimedRecord timedRecord = (TimedRecord) value;
                    // Tag 141 pairs with -115. description sits at index 3 and allDay at 4.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{timedRecord.startTime, timedRecord.endTime, timedRecord.title, timedRecord.description, timedRecord.allDay, timedRecord.createdAt, timedRecord.updatedAt, timedRecord.reminderAt, timedRecord.note}));
                } else if (value instanceof TimedRecordList) {
                    writer.write(142);
                    // Tag 142 pairs with -114. The records list becomes element 0, and each record
                    // is written through this override.
                    writeValue(writer, CollectionsKt.listOf(((TimedRecordList) value).records));
                } else if (value instanceof MeasuredRecord) {
                    writer.write(143);
                    MeasuredRecord measuredRecord = (MeasuredRecord) value;
                    // Tag 143 pairs with -113. allDay sits at index 3 and amount at 7.
                    writeValue(writer, CollectionsKt.listOf(new Object[]{measuredRecord.startTime, measuredRecord.endTime, measuredRecord.title, measuredRecord.allDay, measuredRecord.createdAt, measuredRecord.updatedAt, measuredRecord.reminderAt, measuredRecord.amount, measuredRecord.note}));
                } else if (value instanceof MeasuredRecordList) {
                    writer.write(144);
                    // Tag 144 pairs with -112, the highest tag in kind 5.
                    writeValue(writer, CollectionsKt.listOf(((MeasuredRecordList) value).records));
                } else {
                    super.writeValue(writer, value);
                }
                return;
            // Tags 129 to 139 here mirror the -127 to -117 branches in the default case of
            // readValueOfType, in the same enum order.
            case 6:
                if (value instanceof LensDirection) {
                    writer.write(129);
                    writeValue(writer, (long) ((LensDirection) value).code);
                } else if (value instanceof DeviceOrientation) {
                    writer.write(130);
                    writeValue(writer, (long) ((DeviceOrientation) value).code);
                } else if (value instanceof FlashMode) {
                    writer.write(131);
                    writeValue(writer, (long) ((FlashMode) value).code);
                } else if (value instanceof ResolutionPreset) {
                    writer.write(132);
                    writeValue(writer, (long) ((ResolutionPreset) value).code);
                } else if (value instanceof VideoQuality) {
                    writer.write(133);
                    writeValue(writer, (long) ((VideoQuality) value).code);
                } else if (value instanceof ImageFormat) {
                    writer.write(134);
                    writeValue(writer, (long) ((ImageFormat) value).code);
                } else if (value instanceof ExposureMode) {
                    writer.write(135);
                    writeValue(writer, (long) ((ExposureMode) value).code);
                } else if (value instanceof FocusMode) {
                    writer.write(136);
                    writeValue(writer, (long) ((FocusMode) value).code);
                } else if (value instanceof VideoStabilization) {
                    writer.write(137);
                    writeValue(writer, (long) ((VideoStabilization) value).code);
                } else if (value instanceof CaptureMode) {
                    writer.write(138);
                    writeValue(writer, (long) ((CaptureMode) value).code);
                } else if (value instanceof AspectRatio) {
                    writer.write(139);
                    writeValue(writer, (long) ((AspectRatio) value).code);
                } else {
                    // Any value that is not a camera enum takes the standard encoding.
                    super.writeValue(writer, value);
                }
                return;
            default:
                super.writeValue(writer, value);
                return;
        }
    }
}
