/*
 * Models one product's full edit payload as a tree of public-field value objects, grouped by
 * concern: core product fields, product info, attributes, sale attributes, after-sale text,
 * security links, media, descriptions, charging groups, tax rate, barcode prices and purchase
 * control. There are no accessors, so callers read and write the fields directly. Every list field
 * starts as an empty ArrayList and each nested object field of the outer bean starts as a fresh
 * instance, so a new bean can be filled in without null checks. Defaults such as dataType 2 come
 * from field initializers or, for ProductInfoVO, from its constructor.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean implements Serializable {

    /**
     * 数据类型, 默认为2
     */
    public Integer dataType = 2;
    /**
     * 请求渠道, 默认为2
     */
    public Integer requestChannel = 2;
    /**
     * Replacing this instance discards the dataType and typeOfProduct defaults that its
     * initializers set.
     */
    public ProductVO productVO = new ProductVO();
    public boolean isAdd = false;

    /**
     * 商品VO
     */
    public static class ProductVO implements Serializable {
        public Long id;
        public Long merchantProductId;
        public Long merchantId;
        public Long refId;
        public Long parentId;
        public Integer priceLevel;
        public Integer canSale;
        /**
         * This dataType is separate from the outer bean's and also defaults to 2; this class does
         * not keep the two in sync.
         */
        public Integer dataType = 2;
        /**
         * 商品的类型, 默认为0
         */
        public Integer typeOfProduct = 0;
        /**
         * Defaults to 0 like typeOfProduct, so a fresh ProductVO carries 0 rather than null.
         */
        public Integer canTrace = 0;
        /**
         * 商品码
         */
        public String code;

    }

    /**
     * Carries only a merchant id and is reached through the outer controlPO field.
     */
    public static class MpPurchaseControlVO {
        //商户 id
        public Long    merchantId;
    }

    public ProductInfoVO productInfoVO = new ProductInfoVO();

    public static class ProductInfoVO implements Serializable {
        public String artNo;
        public Long brandId;
        public String brandName;
        public String categoryFullIdPath;
        public String categoryFullNamePath;
        /**
         * 分类id
         */
        public Long categoryId;
        public String chineseName;
        public String englishName;
        public Integer expiryDateType;
        public Integer expiryDateUnit;
        public Integer expiryDateValue;
        public Long id;
        public String mainUnitCode;
        public Long mainUnitId;
        public String mainUnitName;
        public String placeOriginName;
        public String subtitle;
        public String subtitleLan2;
        public Integer type;
        public Long expiryDateTime;
        public List<TimeSlotTemp> timeSlotTemp;//时段设置
        public List<Integer> weekDayTemp; // 时段设置，周几
        public Integer autoRefund;
        /**
         * 是否支持批次库存策略
         */
        public Integer isSupportedBatchStrategy;
        public Long supplierId;
        public String supplierName;
        public Long mpModel;
        public Integer isMedicalRx;
        public Integer isInnerSupplier;
        public Long timeLimit;
        public Integer   useType         = 0; //用途类型，默认为0
        public Integer   warehouseType       = 1; //仓库类型，默认为1
        public Integer   machiningType       = 0; //加工类型，默认为0
        public Integer   isInvoice           = 0; //是否支持开据发票，默认为0
        public Integer   isForceInvoice      = 0; //是否必须开据发票，默认为0
        public Integer   isVatInvoice        = 0; //是否支持开据增值税发票，默认为0
        public Integer   operateType         = 1; //操作类型，默认为1
        public Long      saleTimeStart;
        public Long      saleTimeEnd;
        public String supplierCode;
        public String taxCode;

        /**
         * A start and end pair kept as strings; this class neither parses them nor checks their
         * order.
         */
        public static class TimeSlotTemp {
            public String startTime;
            public String endTime;
        }

        /**
         * Sets the defaults that the field initializers do not: batch strategy 0, autoRefund 2,
         * timeLimit 0 and two empty lists, so time slots and weekdays can be appended straight
         * away. Fields with no default here or on their declaration, such as categoryId, stay
         * null.
         */
        public ProductInfoVO() {
            isSupportedBatchStrategy = 0;
            autoRefund = 2;
            timeSlotTemp = new ArrayList<>();
            weekDayTemp = new ArrayList<>();
            timeLimit = 0L;
        }


    }

    public List<MpAttributeEditVO> attributeEditVOS = new ArrayList<>();

    public static class MpAttributeEditVO implements Serializable {
        public Long attId;
        public String attName;
        public Integer attType;
        public Integer enableAdd;
        public Long id;
        public Integer inputType;
        public Long mpId;
        public List<MpAttributeEditItemVO> items = new ArrayList<>();
        /**
         * 属性是否添加
         */
        public boolean isAdded = false;

        public static class MpAttributeEditItemVO implements Serializable {
            //是否可以被修改
            public boolean isFront2Modify = false;
            public Boolean checked;
            public String code;
            /**
             * Integer here, unlike the boolean isAdded on the enclosing attribute, so it may be
             * null.
             */
            public Integer isAdded;
            public String value;
        }
    }

    /**
     * Same element type as attributeEditVOS but a separate list, so sale attributes and ordinary
     * attributes share no entries unless a caller adds the same object to both.
     */
    public List<MpAttributeEditVO> saleAttributeEditVOS = new ArrayList<>();

    public MerchantProdAfterSalePO afterSalePO = new MerchantProdAfterSalePO();

    public static class MerchantProdAfterSalePO implements Serializable {
        public String content;
        public String contentLan2;
        public Long merchantProductId;
    }

    public List<MerchantSecurityRelationPO> relationPOS = new ArrayList<>();

    public static class MerchantSecurityRelationPO implements Serializable {
        public Long securityId;
    }

    public List<MerchantProdMediaVO> mediaList = new ArrayList<>();

    public static class MerchantProdMediaVO implements Serializable {
        public String fileName;
        public String fileSize;
        public String fileType;
        public Long id;
        public Integer isMainPicture;
        public String pictureUrl;
        public Integer sortValue;
        public Integer type;
        public String url;
        public Integer clientType = 1; //默认1

    }

    public List<MerchantProdDescribePO> describePOS = new ArrayList<>();

    public static class MerchantProdDescribePO implements Serializable {
        public String content;
        public String contentLan2;
        public Integer type;
    }

    public List<MpChargingGroupVO> chargingGroupVOS = new ArrayList<>();

    public static class MpChargingGroupVO implements Serializable {
        public String   groupName;
        public Long     id;
        public Long     merchantId;
        public Integer  selectNum;
        /**
         * Four independent lists of charging entries, all starting empty; this class does not move
         * entries between them, so keeping them consistent is left to callers.
         */
        public List<MpChargingVO> delMpChargingList      = new ArrayList<>();
        public List<MpChargingVO> mpChargings            = new ArrayList<>();
        public List<MpChargingVO> saveMpChargingList     = new ArrayList<>();
        public List<MpChargingVO> updateMpchargingList = new ArrayList<>();

        public static class MpChargingVO implements Serializable {
            public String     chargingName;
            /**
             * Money and quantities here use BigDecimal, so 0.1 plus 0.2 sums to exactly 0.3
             * instead of the double result 0.30000000000000004.
             */
            public BigDecimal chargingPrice;
            public String     chineseName;
            public Long       id;
            public Long       merchantProductId;
            public Integer    orderNum;
            public String     unitCode;
            public BigDecimal wastageNum;
            public List<MpCalcUnitInVO> calculationList = new ArrayList<>();

            public static class MpCalcUnitInVO implements Serializable {
                public BigDecimal conversionRate;
                public Long      id;
                public Integer   isStandard;
            }
        }
    }

    /**
     * 税率
     */
    public MpTaxRateVO taxRateVO = new MpTaxRateVO();

    public static class MpTaxRateVO implements Serializable {
        /**
         * The id is the string "0" and the rate is the double 0.0, so an untouched tax rate object
         * reports zero for both rather than null.
         */
        public String saleTaxRateId = "0"; //税率id
        public Double saleTaxRate = 0d;
    }

    public List<MpBarcodePriceEditVO> barcodePriceVOS = new ArrayList<>();

    public static class MpBarcodePriceEditVO implements Serializable {
        public Integer canSale;
        public BigDecimal marketPrice;
        public Long mpId;
        public Integer packageNum;
        public BigDecimal packagePrice;
        public Long pictureId;
        public String pictureUrl;
        public Long priceId;
        public BigDecimal purchasePrice;
        public Long saleCalcUnitId;
        public String saleCalcUnitName;
        public BigDecimal salePrice;
        public String skuCode;
        public BigDecimal weightCeiling;
        public BigDecimal weightFloor;
        /**
         * Each barcode price row owns its own barcodes and sale attribute items, both starting
         * empty.
         */
        public List<MpBarcodePriceEditBarcodeVO> barcodes = new ArrayList<>();

        public static class MpBarcodePriceEditBarcodeVO implements Serializable {
            public String barcode;
            public Long id;
            public Integer type;
        }

        public List<MpAttributeItemVO> saleAttrs = new ArrayList<>();

        public static class MpAttributeItemVO implements Serializable {
            public Long attrId;
            public String attrName;
            public String itemCode;
            public String itemValue;
        }
    }

    /**
     * Created eagerly like the other nested objects, so controlPO.merchantId can be assigned
     * without a null check.
     */
    public MpPurchaseControlVO controlPO = new MpPurchaseControlVO();
}
